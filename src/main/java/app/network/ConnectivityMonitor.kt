package app.network

import android.content.Context

/**
 * The connectivity object the detail screens hold (Java callers name this class); it is the app's
 * [network.ConnectivityManager], so one instance serves every screen.
 */
open class ConnectivityMonitor(context: Context) : network.ConnectivityManager(context)

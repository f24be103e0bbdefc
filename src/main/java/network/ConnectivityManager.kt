package network

import android.content.Context
import kotlinx.coroutines.flow.Flow

/** The app's view of connectivity: the current state and its changes. */
open class ConnectivityManager(context: Context) {
    private val monitor = NetworkMonitor(context)

    /** Emits the current state, then every change. */
    val connectionStatus: Flow<NetworkState>
        get() = monitor.status

    fun currentStatus(): NetworkState = monitor.current()

    fun getStatus(): NetworkState = monitor.current()

    fun currentNetwork(): NetworkState = monitor.current()
}

/*
 * Checks on each call whether the default network has a VPN transport; no active network or no
 * capabilities gives false.
 */
package network

import android.content.Context
import android.net.NetworkCapabilities

/** Tells whether the default network runs through a VPN. */
class VpnDetector(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager

    fun isVpnConnected(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
}

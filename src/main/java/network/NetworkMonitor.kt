/*
 * Reports whether the device's default network has internet access, both as a one-off read
 * (current) and as a flow (status). Both paths end in stateOf, which turns network capabilities
 * into ActiveNetwork with its transport, or NoNetwork. The flow sends the current state first,
 * then registers a NetworkCallbackImpl that pushes new states into the same channel when a network
 * becomes available, changes capabilities or is lost. The callback is unregistered when collection
 * stops, and repeated equal states are dropped. callbackFlow is cold, so each collector registers
 * its own callback.
 */
package network

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Watches the default network through the system ConnectivityManager's network callbacks. */
open class NetworkMonitor(context: Context) {
    val connectivityManager: android.net.ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager

    /** The current state of the default network. */
    fun current(): NetworkState {
        // When there is no active network and so no capabilities, stateOf yields NoNetwork.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return stateOf(capabilities)
    }

    /** The state now and on every change, while collected. */
    val status: Flow<NetworkState> =
        callbackFlow {
            // Sent before registering, so a collector gets a state even if no callback ever fires.
            trySend(current())
            val callback = NetworkCallbackImpl(this@NetworkMonitor, channel)
            connectivityManager.registerDefaultNetworkCallback(callback)
            // Unregistering here stops the callback from outliving the collector.
            awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged()

    companion object {
        // Only the internet capability decides connectivity: a Wi-Fi network without it maps to
        // NoNetwork.
        fun stateOf(capabilities: NetworkCapabilities?): NetworkState =
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                ActiveNetwork(NetworkType.of(capabilities))
            } else {
                NoNetwork
            }
    }
}

/** Sends the default network's state to [channel] on every change. */
class NetworkCallbackImpl(
    private val monitor: NetworkMonitor,
    private val channel: SendChannel<NetworkState>,
) : android.net.ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Reads the default network again instead of using the network passed in.
        channel.trySend(monitor.current())
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        channel.trySend(NetworkMonitor.stateOf(networkCapabilities))
    }

    override fun onLost(network: Network) {
        channel.trySend(NoNetwork)
    }
}

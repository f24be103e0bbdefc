package connection

/** Network connectivity as the connectivity manager reports it. */
sealed interface NetworkStatus {
    val isConnected: Boolean
}

data object NetworkAvailable : NetworkStatus {
    override val isConnected: Boolean get() = true
}

data object NetworkUnavailable : NetworkStatus {
    override val isConnected: Boolean get() = false
}
// connection.NetworkAvailable / NetworkUnavailable: the connected and offline network states (network.ActiveNetwork,
// network.NoNetwork) under the names the home screen uses.
package connection

typealias NetworkAvailable = network.ActiveNetwork
typealias NetworkUnavailable = network.NoNetwork

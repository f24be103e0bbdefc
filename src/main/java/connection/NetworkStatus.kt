// connection.NetworkAvailable / NetworkUnavailable: the connected and offline network states (network.ActiveNetwork,
// network.NoNetwork) under the names the home screen uses.
package connection

typealias NetworkAvailable = network.ActiveNetwork
typealias NetworkUnavailable = network.NoNetwork

// r7.ConnectionState: the network state (network.NetworkState: ActiveNetwork / NoNetwork) under the name the main
// screen uses.
package r7

typealias ConnectionState = network.NetworkState

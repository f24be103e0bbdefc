// app.network.ConnectivityManager: network.ConnectivityManager under the name the player imports.
package app.network

typealias ConnectivityManager = network.ConnectivityManager

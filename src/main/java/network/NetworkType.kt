package network

import android.net.NetworkCapabilities

/** The transport of the active network. */
enum class NetworkType {
    WIFI,
    MOBILE,
    ETHERNET,
    VPN,
    OTHER;

    companion object {
        /** The main transport named by [capabilities] (VPN is checked first, as it rides on another one). */
        fun of(capabilities: NetworkCapabilities): NetworkType =
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> VPN
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> MOBILE
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ETHERNET
                else -> OTHER
            }
    }
}

/** Connection state of the device. */
sealed interface NetworkState {
    val isConnected: Boolean
}

/** A network with internet access, of [type]. */
data class ActiveNetwork(val type: NetworkType) : NetworkState {
    override val isConnected: Boolean
        get() = true
}

/** No network with internet access. */
data object NoNetwork : NetworkState {
    override val isConnected: Boolean
        get() = false
}

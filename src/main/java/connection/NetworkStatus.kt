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

package network

/**
 * Where a CMS entry is read from: the response cache, the network, or one with the other as a
 * fallback.
 */
enum class FetchPolicy {
    CACHE_FIRST,
    NETWORK_FIRST,
    CACHE_ONLY,
    NETWORK_ONLY,
}

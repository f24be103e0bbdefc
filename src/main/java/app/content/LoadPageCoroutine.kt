package app.content

internal suspend fun loadPageCoroutine(service: ShowRepository, endpoint: String, page: Int, pageSize: Int): Result<AssetResult> {
    return fetchWithRetry(service, endpoint, page, pageSize)
        .mapCatching { assets ->
            AssetResult(page = page, items = assets, hasMorePages = (assets.isNotEmpty() || page <= 0) && assets.size >= pageSize)
        }
}

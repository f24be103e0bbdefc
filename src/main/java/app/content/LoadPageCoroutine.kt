/*
 * Wraps a fetched playlist page in a DevicePage whose hasMorePages needs a full page, so pageSize
 * 20 gives true for 20 assets and false for 19.
 */
package app.content

internal suspend fun loadPageCoroutine(service: ShowRepository, endpoint: String, page: Int, pageSize: Int): Result<DevicePage> {
    return fetchPagedListCoroutine(service, endpoint, page, pageSize)
        .mapCatching { assets ->
            DevicePage(page = page, items = assets, hasMorePages = (assets.isNotEmpty() || page <= 0) && assets.size >= pageSize)
        }
}

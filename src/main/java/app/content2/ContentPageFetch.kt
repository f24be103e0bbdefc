/*
 * Fetches one page of assets for a query, from offset with pageSize items, and emits the
 * repository Result, failure included, into the collector it extends.
 */
package app.content2

import kotlinx.coroutines.flow.FlowCollector

internal class ContentPageFetch(
    private val owner: ContentGatewayUseCase,
    private val query: String,
    private val offset: Int,
    private val pageSize: Int
) {
     suspend fun FlowCollector<Result<Any?>>.invoke() {
            val payload = owner.contentRepository.loadPagedAssets(
                query = query,
                start = offset,
                limit = pageSize
            )
            emit(payload)
        }
}

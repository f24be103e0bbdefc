// One page of a "view all" listing (collected by app/category/CategoryPageFetcher.kt into ContainerCollector).
package app.content2

import assets.AssetResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the [pageSize] assets of the video platform query [query] (a playlist) from [offset] on, through the use
 * case's repository, and emits them once as a result: the assets, where the next page starts and whether a full
 * page came back (so more may follow). A failed load is emitted as the failure.
 */
class ContentPageFlow(
    private val useCase: ContentTrackingUseCase,
    private val query: String,
    private val offset: Int,
    private val pageSize: Int,
) : Flow<Result<AssetResult>> {
    override suspend fun collect(collector: FlowCollector<Result<AssetResult>>) {
        val page = useCase.contentRepository.loadPagedAssets(query, offset, pageSize)
        collector.emit(page.map { assets -> AssetResult(assets, pageSize > 0 && assets.size >= pageSize, offset + assets.size) })
    }
}

/*
 * Loads one page of the container's query, starting at baseLimit and sized by the configured
 * carousel display limit, and emits the repository result unchanged.
 */
package app.content2

import app1001.common.domain.model.cms.Container
import kotlinx.coroutines.flow.FlowCollector

internal class CarouselSearch(
    private val owner: EpisodeUseCase,
    private val container: Container,
    private val baseLimit: Int,
) {
     /**
      * Runs as an extension on the collector, so emit feeds the enclosing flow.
      */
     suspend fun FlowCollector<Result<Any?>>.invoke() {
            val payload = owner.contentRepository.loadPagedAssets(
                query = container.query,
                start = baseLimit,
                limit = owner.contentRepository.appConfig.getConfiguration().carouselDisplayLimit
            )
            emit(payload)
        }
}

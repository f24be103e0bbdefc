// The episode lookup of an episode link (started by app/show/detail/ShowDetailViewModel.refresh when only an episode
// id is known).
package app.content2

import app1001.common.domain.model.Episode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Emits the episode [episodeId] as a Result (a failure when it is not an episode), read by ContentTabsCollector. */
class ContentAvailabilityBlock(
    private val useCase: ContentAvailabilityUseCase,
    private val episodeId: String,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = useCase.contentRepository.loadAssetDetails(episodeId)
            .mapCatching { it as? Episode ?: error("$episodeId is not an episode") }
        collector.emit(result)
    }
}

/*
 * Loads watched assets of the container's recommendationId, using a string derived from the
 * owner's pager as the asset id, and emits the repository result.
 */
package app.content2

import app1001.common.domain.model.cms.Container
import kotlinx.coroutines.flow.FlowCollector
import ud.h0

internal class RecommendationSearch(
    private val owner: EpisodeUseCase,
    private val container: Container
) {
     suspend fun FlowCollector<Result<Any?>>.invoke() {
            val rawUserToken = owner.pager
            // A null result becomes empty, so the call still goes ahead.
            val userToken = (h0(rawUserToken) as String?).orEmpty()
            val payload = owner.contentRepository.loadWatchedAssets(
                type = container.recommendationId,
                assetId = userToken
            )
            emit(payload)
        }
}

// PlayerViewModel's calls on the use cases that ModuleProvider (index 11) hands it, under the names the view model
// uses, each on the use case's own call.
package app.player

import app.auth.AssetRepository
import app.cache.AnalyticsLogger
import app.cache.TrackingBuilder
import app.domain.DeleteSource
import app1001.common.domain.model.Media
import app1001.common.domain.model.MediaAsset
import usecase.SaveWatchProgressUseCase

/**
 * The Brightcove authorisation token of [videoId]: the middleware content token that SyncGateway's delete call
 * fetches (ActiveSubscriptionRepository.fetchPlanDetails -> MiddlewareDataSource.fetchContentToken).
 */
internal suspend fun DeleteSource.getPlaybackToken(videoId: String): Result<String> = delete(videoId)

/** The asset's fields that go with the player's analytics events. */
internal fun MediaAsset.toPropertyMap(): Map<String, String> = mapOf(
    "contentId" to id,
    "title" to title,
    "contentType" to javaClass.simpleName.lowercase(),
    "provider" to provider,
    "duration" to duration.toString(),
    "playbackUrl" to media,
)

/** Sends one tracking event (e.g. app.tracking.TrackSelectionEvent). */
internal fun AnalyticsLogger.log(event: (TrackingBuilder) -> Unit) = send(TrackingBuilder().apply(event))

package app.content2

import android.support.v4.media.session.m_2
import app.auth.AssetRepository
import app1001.common.domain.model.Episode
import bi.d3
import app.movie.ui.AccountFlowSource
import kotlinx.coroutines.flow.Flow
import repository.ProfileRepository
import usecase.EpisodeContentUseCase
import app1001.common.domain.model.cms.Container
import assets.AssetResult
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import app.auth.FourSlotValue

internal class EpisodeUseCase(
    private val profileRepository: ProfileRepository,
    val contentRepository: AssetRepository,
    tokenHolder: m_2,
) : EpisodeContentUseCase {
    val pager: AccountFlowSource = AccountFlowSource(tokenHolder.c as Flow<*>, 25)

    suspend fun enrichEpisodes(episodes: List<Any?>): List<Episode> {
        // Items that are not Episode are dropped silently.
        val typed = episodes.mapNotNull { it as? Episode }
        // Only the first episode per showId is kept, so each show is fetched once and returned
        // once.
        val shows = typed.distinctBy { it.showId }
        // Fetches run one after another. On failure, the show title falls back to the episode's
        // own title.
        shows.forEach { ep ->
            contentRepository.loadWatchedEpisodes(ep.showId)
                .onSuccess { ep.showTitle = it.title }
                .onFailure { ep.showTitle = ep.title }
        }
        return shows.d3()
    }

    /**
     * One load of [container]'s items from the offset [channelId] (CarouselSearch: its query, one carousel page), as the
     * AssetResult of CarouselFilterCollector; a full page means the container may hold more.
     */
    override fun items(container: Container, channelId: Int): Flow<Result<Any?>> {
        // A continue-watching row: the user's watched assets in the local store, as the view-all listing reads them
        // (app.category.ContinueWatchingLoader), again whenever they or the user change.
        if (container.template.itemType is Container.ItemType.ContinueWatching) {
            return AccountFlowSource(profileRepository.accountRepository.userCredentialsFlow, 22)
                .transformLatest(FourSlotValue(null, profileRepository, 1))
                .map { watched ->
                    val items = (watched as List<*>).filterIsInstance<app1001.common.domain.model.Asset>()
                    Result.success(AssetResult(items = items, hasMore = false, offset = items.size))
                }
        }
        // A loaded page goes through CarouselFilterCollector (one episode per show, titled by its show); a failure is passed on.
        return flow<Result<Any?>> { with(CarouselSearch(this@EpisodeUseCase, container, channelId)) { invoke() } }
            .transform { result ->
                result.onSuccess { value -> CarouselFilterCollector(this, this@EpisodeUseCase).emit((value as List<*>).filterIsInstance<app1001.common.domain.model.Asset>()) }
                    .onFailure { emit(Result.failure(it)) }
            }
    }
}

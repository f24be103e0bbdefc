/*
 * Applies the result of loading a show to ShowDetailViewModel inside a single uiState update. On
 * success it sets showTrailerWithingMoreTab first, because the action list built next reads it. It
 * then replaces the actions in actionsState, picks the season to select and returns a copy of the
 * current state holding the show, that season, the episode and the external URL. On failure it
 * only clears loading and sets the error flag. The actionsState write, the tracking call and
 * selectSeason all run inside the update lambda, which MutableStateFlow.update runs again if
 * uiState changes in the meantime.
 */
package app.show.detail

import app1001.common.domain.model.Action
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.isp.ContentProviderMetadata
import app1001.common.domain.model.isp.ContentProviderType
import app1001.common.domain.model.subscription.canPlay
import kotlinx.coroutines.flow.update
import app.cache.AnalyticsLoggerProvider

class EpisodeActionsLambda(
    private val viewModel: ShowDetailViewModel,
    private val result: Result<Show>,
    private val episode: Episode?,
) {
    fun invokeSuspend() {
        viewModel.uiState.update { current ->
            result.fold(
                onSuccess = { show ->
                    viewModel.showTrailerWithingMoreTab = show.trailer.isNotEmpty()
                    viewModel.actionsState.update {
                        val actions = buildList<Action> {
                            // Exactly one branch of this chain picks the play actions, so their
                            // order decides the result: a non-free show on a free package gets
                            // Subscribe before canPlay is checked, and a playable OSN show gets an
                            // OSN ExternalContentPlay before the TOD check.
                            if (show.premiumContentType.isFree()) {
                                // A free show gives logged-in users Play and SeasonAndEpisode,
                                // while logged-out users get WatchForFree instead.
                                if (viewModel.loginState.value.isLoggedIn) {
                                    add(Action.Play(null))
                                    add(Action.SeasonAndEpisode(null))
                                } else {
                                    add(Action.WatchForFree)
                                }
                            } else if (viewModel.packageType.value.isFree()) {
                                add(Action.Subscribe)
                            } else if (!canPlay(show.premiumContentType, viewModel.packageType.value)) {
                                add(Action.RestrictedContentPlay)
                            } else if (show.premiumContentType.isOsn()) {
                                add(
                                    Action.ExternalContentPlay(
                                        ContentProviderMetadata(ContentProviderType.OSN, show.externalUrl)
                                    )
                                )
                            } else if (!show.premiumContentType.isTod()) {
                                add(Action.Play(null))
                                add(Action.SeasonAndEpisode(null))
                            } else {
                                // Reached only by a non-free, playable, non-OSN show whose isTod()
                                // is true.
                                add(
                                    Action.ExternalContentPlay(
                                        ContentProviderMetadata(ContentProviderType.TOD, show.externalUrl)
                                    )
                                )
                            }
                            if (viewModel.showTrailerWithingMoreTab) {
                                add(Action.PlayTrailer(null))
                                // Adding PlayTrailer also logs the watch_trailer event, which
                                // ActionsLambda builds with index 0 from this show.
                                AnalyticsLoggerProvider.get().track(ActionsLambda(show, 0))
                            }
                            // Favorite and Share are appended after every branch, so they always
                            // end the list.
                            add(Action.Favorite(show, show.isFavorite))
                            add(Action.Share(show))
                        }
                        it.copy(actions = actions)
                    }

                    // Falls back to the first season, or a placeholder season when the show has none
                    val seasonId = viewModel.seasonId
                    val selectedSeason = if (seasonId.isNotEmpty()) {
                        // A placeholder built here keeps the requested non-empty id, so the
                        // selectSeason call below still runs for it.
                        show.seasons.firstOrNull { it.id == seasonId }
                            ?: show.seasons.firstOrNull()
                            ?: Season(
                                id = viewModel.seasonId,
                                premiumContentType = show.premiumContentType,
                                isFamilySafe = show.isFamilySafe,
                                requiredConsentCode = show.requiredConsentCode,
                            )
                    } else if (current.selectedSeason.id.isEmpty()) {
                        // When no season is held yet, the episode's seasonId decides the match; a
                        // null episode makes this compare ids with null. The empty-id placeholder
                        // then skips selectSeason.
                        show.seasons.firstOrNull { it.id == episode?.seasonId }
                            ?: show.seasons.firstOrNull()
                            ?: Season(
                                id = "",
                                premiumContentType = show.premiumContentType,
                                isFamilySafe = show.isFamilySafe,
                                requiredConsentCode = show.requiredConsentCode,
                            )
                    } else {
                        // A season already held in the state is kept when the view model has no
                        // seasonId.
                        current.selectedSeason
                    }

                    val next = current.copy(
                        isLoading = false,
                        showItem = show,
                        selectedSeason = selectedSeason,
                        selectedEpisode = episode,
                        externalUrl = show.externalUrl,
                    )
                    if (selectedSeason.id.isNotEmpty()) {
                        // Called before next is returned, so at this point uiState still holds the
                        // previous state, not the new show.
                        viewModel.selectSeason(selectedSeason)
                    }
                    next
                },
                onFailure = {
                    current.copy(
                        isLoading = false,
                        isError = true,
                    )
                },
            )
        }
    }
}

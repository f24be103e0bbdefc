/*
 * Handles a loaded movie result in two atomic steps. First it writes the movie into the view
 * model's state, or writes a fresh error state if loading failed. Then it rebuilds the action list
 * from that state's movie, the login state and the user package. Both steps are compare-and-set
 * retry loops, so the second must run after the first to read the new movie.
 */
package app.movie.detail

import lb.Analytics
import app.show.detail.copy
import app.show.detail.mapToDisplayName
import app1001.common.domain.model.Action
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Movie
import app1001.common.domain.model.isp.ContentProviderMetadata
import app1001.common.domain.model.isp.ContentProviderType
import app1001.common.domain.model.subscription.canPlay

class MovieActionsLoader(
    val viewModel: MovieDetailViewModel,
) : suspend (Result<Movie>) -> Unit {

    override suspend fun invoke(result: Result<Movie>) {
        val state = viewModel.mutableState
        do {
            val value = state.value
        } while (!state.compareAndSet(
                value,
                if (result.exceptionOrNull() == null) {
                    // Success copies the current state with the loaded movie. The failure branch
                    // below discards the old state and builds a new one, and that state's movie
                    // then drives the action list.
                    MovieDetailViewState.`copy$default`(value, null, false, result.getOrNull() as Movie, false, false, 49)
                } else {
                    MovieDetailViewState(true, 57)
                },
            )
        )

        val actionsState = viewModel.actionsState
        do {
            val current = actionsState.value
            val movie = viewModel.state().value.movie
            // The list is rebuilt on every retry, so it reflects the latest movie, login and
            // package values. Example: a paid OSN movie the package can play yields
            // ExternalContentPlay and no Download, since there is no Play. PlayTrailer follows if
            // a trailer exists, then Favorite and Share.
            val actions = buildList {
                if (movie.premiumContentType.isFree()) {
                    if (viewModel.loginState.value.isLoggedIn) {
                        add(Action.Play(movie, true, MediaAsset.hasRequiredConsent(movie)))
                    } else {
                        add(Action.WatchForFree)
                    }
                } else {
                    // The checks run in order, so a free package always gets Subscribe before any
                    // playability or provider check is made.
                    val packageState = viewModel.userPackage
                    if (packageState.value.isFree()) {
                        add(Action.Subscribe)
                    } else if (!canPlay(movie.premiumContentType, packageState.value)) {
                        add(Action.RestrictedContentPlay)
                    } else if (movie.premiumContentType.isOsn()) {
                        add(Action.ExternalContentPlay(ContentProviderMetadata(ContentProviderType.OSN, movie.externalUrl)))
                    } else if (movie.premiumContentType.isTod()) {
                        add(Action.ExternalContentPlay(ContentProviderMetadata(ContentProviderType.TOD, movie.externalUrl)))
                    } else {
                        add(Action.Play(movie, true, MediaAsset.hasRequiredConsent(movie)))
                    }
                }
                // A movie the user may play may also be downloaded (MovieActionHandler: AddDownloadAction).
                if (any { it is Action.Play }) add(Action.Download(movie))
                if (movie.trailer.isNotEmpty()) {
                    add(Action.PlayTrailer(movie, true))
                    Analytics.tracker().track {
                        eventName = "watch_trailer"
                        put("content_title", movie.title)
                        put("content_category", movie.genres.joinToString(transform = { it.mapToDisplayName() }))
                        put("content_provider", movie.provider)
                    }
                }
                add(Action.Favorite(movie, movie.isFavorite))
                add(Action.Share(movie))
            }
        } while (!actionsState.compareAndSet(current, current.copy(actions = actions)))
    }
}

/*
 * Renders one of four details screens for a navigation back-stack entry, chosen by the integer
 * branch fixed at construction. The object is built once with its page, callbacks and flows, then
 * invoked like a function with the entry whose arguments supply asset, channel, program and time
 * values. The movie and show branches get assisted view-model factories from the activity's Hilt
 * entry point and store their view models under the page id, while both program branches go
 * through programDetailsViewModel. The movie and program branches collect the package-type flow
 * into Compose state, so each emission recomposes them; the show branch hands the flow on
 * unchanged.
 */
package app.navigation2

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import dagger.hilt.android.EntryPointAccessors
import di.DetailsEntryPoint
import kotlinx.coroutines.flow.StateFlow
import app.movie.detail.MovieDetailViewModel
import app.movie.detail.MovieDetailViewModelFactory
import moviescreen.MovieDetailsRoute
import programscreen.ProgramDetailRoute
import programviewmodel.programDetailsViewModel
import app.show.detail.ShowDetailViewModel
import app.show.detail.ShowDetailViewModelFactory
import showscreen.ContentDetailsRoute
import utils.notifyAsset
import utils.toMillis
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Content of the details destinations; [branch] selects the movie, today's program,
 * program or show details screen.
 *
 * [extra] is the subscription flow for the movie and program screens and the
 * package type for the show screen.
 */
class PackageDetailsDestination(
    val branch: Int,
    val page: Page,
    val enabled: Boolean,
    val onAction: () -> Unit,
    val onClick: (Any?) -> Unit,
    val onNavigate: (Any?) -> Unit,
    val onEvent: () -> Unit,
    val onShare: (Any?) -> Unit,
    val onSubscribe: () -> Unit,
    val onDismiss: () -> Unit,
    val extra: Any?,
    val state: StateFlow<PackageType>
) {
    /**
     * Runs on every recomposition, so argument reads, the cast of extra and the notifyAsset calls
     * repeat each time; a cast of extra to the wrong type throws ClassCastException.
     */
    @Composable
operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // Values 0 to 2 match the constants below, and SHOW and every other value fall to the else
        // branch.
        when (branch) {
            MOVIE -> {
                val packageTypes by state.collectAsState()
                // Null arguments or a missing key both give an empty id; getBoolean below yields
                // false in either case.
                val movieId = navBackStackEntry.arguments?.getString("assetId").orEmpty()
                val autoPlay = navBackStackEntry.arguments?.getBoolean("autoPlay") ?: false
                // Throws IllegalStateException with this message when no owner is provided in the
                // composition.
                val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // The composition's context must itself be an Activity, or this cast throws before
                // any view model is made.
                val activity = LocalContext.current as Activity
                val assistedFactory = EntryPointAccessors.fromActivity(activity, DetailsEntryPoint::class.java)
                    .movieDetailViewModelFactory()
                // The view model is stored under page.id, so a later call with the same page
                // returns the stored instance, and the factory, with this movieId and autoPlay, is
                // used only on first creation.
                val viewModel: MovieDetailViewModel = viewModel(
                    viewModelStoreOwner = viewModelStoreOwner,
                    key = page.id,
                    factory = MovieDetailViewModelFactory(assistedFactory, page = page, movieId = movieId, autoPlay = autoPlay)
                )
                // Here enabled goes in positionally, and the collected package types become the
                // providers while extra supplies the subscription action flow.
                MovieDetailsRoute(
                    viewModel,
                    onAction,
                    onClick,
                    onNavigate,
                    onEvent,
                    enabled,
                    onShare,
                    onSubscribe,
                    onDismiss,
                    subscriptionProviders = packageTypes,
                    subscriptionAction = extra as StateFlow<*>
                )
            }

            PROGRAM -> {
                val packageTypes by state.collectAsState()
                val channelId = navBackStackEntry.arguments?.getString("channelId").orEmpty()
                val programId = navBackStackEntry.arguments?.getString("programId").orEmpty()
                // Bundle.getLong gives 0 for a missing key; runCatching also turns any exception
                // from the read into 0L.
                val start = runCatching { navBackStackEntry.arguments?.getLong("start") ?: 0L }
                    .getOrDefault(0L)
                val end = runCatching { navBackStackEntry.arguments?.getLong("end") ?: 0L }.getOrDefault(0L)

                val viewModel = programDetailsViewModel(
                    page = page,
                    channelId = channelId,
                    programId = programId,
                    start = start,
                    end = end
                )
                // In this branch enabled is passed as isDownloadToGoFull.
                ProgramDetailRoute(
                    viewModel,
                    onAction,
                    onClick,
                    onNavigate,
                    onEvent,
                    onShare,
                    isDownloadToGoFull = enabled,
                    subscriptionProviders = packageTypes,
                    onSubscribe = onSubscribe,
                    onDialogDismiss = onDismiss,
                    subscriptionAction = extra as StateFlow<*>
                )
                notifyAsset("Program Details", "details")
            }

            TODAY -> {
                // The current instant as a UTC local date-time, taken again on every
                // recomposition.
                val time = LocalDateTime.ofInstant(Clock.systemUTC().instant(), ZoneId.of("UTC"))
                val packageTypes by state.collectAsState()

                val channelId = navBackStackEntry.arguments?.getString("channelId").orEmpty()

                // The window runs from UTC midnight of the current day to the next midnight; at
                // 15:30 UTC, start is that day's 00:00 and end the following 00:00, 24 hours
                // later.
                val start = time.toLocalDate().atStartOfDay().toMillis()
                val end = time.toLocalDate().atStartOfDay().plusDays(1).toMillis()
                // A null programId together with the day window is used in place of a program
                // chosen from the route arguments.
                val viewModel = programDetailsViewModel(
                    page = page,
                    channelId = channelId,
                    programId = null,
                    start = start,
                    end = end
                )
                ProgramDetailRoute(
                    viewModel,
                    onAction,
                    onClick,
                    onNavigate,
                    onEvent,
                    onShare,
                    isDownloadToGoFull = enabled,
                    subscriptionProviders = packageTypes,
                    onSubscribe = onSubscribe,
                    onDialogDismiss = onDismiss,
                    subscriptionAction = extra as StateFlow<*>
                )
                notifyAsset("Program Details", "details")
            }

            // Any other branch value shows the show details screen.
            else -> {
                // Missing show, season or episode ids each become empty strings.
                val showId = navBackStackEntry.arguments?.getString("assetId").orEmpty()
                val seasonId = navBackStackEntry.arguments?.getString("seasonId").orEmpty()
                val episodeId = navBackStackEntry.arguments?.getString("episodeId").orEmpty()
                val autoPlay = navBackStackEntry.arguments?.getBoolean("autoPlay") ?: false

                val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val activity = LocalContext.current as Activity
                val assistedFactory = EntryPointAccessors.fromActivity(activity, DetailsEntryPoint::class.java)
                    .showDetailViewModelFactory()
                // Keyed by page.id like the movie branch, so showId, seasonId, episodeId, autoPlay
                // and isEpisodeRoute take effect only when no view model is yet stored under that
                // key.
                val viewModel: ShowDetailViewModel = viewModel(
                    viewModelStoreOwner = viewModelStoreOwner,
                    key = page.id,
                    factory = ShowDetailViewModelFactory(assistedFactory, page = page, showId = showId, seasonId = seasonId, episodeId = episodeId, autoPlay = autoPlay, isEpisodeRoute = enabled)
                )
                // Roles swap here: extra must be a PackageType passed as state, and the
                // package-type flow itself, not its collected value, goes in as the subscription
                // action.
                ContentDetailsRoute(
                    viewModel,
                    onAction,
                    onClick,
                    onNavigate,
                    onEvent,
                    enabled,
                    onShare,
                    onSubscribe,
                    onDismiss,
                    state = extra as PackageType,
                    subscriptionAction = state
                )
                // Reported on every composition of this branch, as in both program branches.
                notifyAsset("Show Details", "details")
            }
        }
    }

    /**
     * The values the branch parameter is compared against; SHOW is not matched by name and reaches
     * the else branch.
     */
    companion object {
        const val MOVIE = 0
        const val TODAY = 1
        const val PROGRAM = 2
        const val SHOW = 3
    }
}

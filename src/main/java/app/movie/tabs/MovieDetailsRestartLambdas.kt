// app.movie.tabs MovieDetailContentRestartLambda, MovieDetailsRouteRestartLambda: the restart blocks that the movie
// screen's two composables (MovieDetailsScreens) register, which call them again with the same arguments.
package app.movie.tabs

import androidx.compose.runtime.Composer
import app.coroutines.selects.ChangedFlagUtil
import app.movie.detail.MovieDetailViewModel
import app1001.common.domain.model.Movie
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds every argument of one MovieDetailContentComposable call, so that when Compose restarts
 * that composable's scope it can call it again with the same values. changed and changed1 are the
 * two flag words of the original call, which needs more than one word because it has seventeen
 * value parameters.
 */
class MovieDetailContentRestartLambda(
    private val colorsMap: Map<*, *>, private val movie: Movie, private val loading: Boolean, private val error: Boolean,
    private val productFilters: List<*>, private val containerList: List<*>, private val isProductSelectionAvailable: Boolean,
    private val onPlaybackCTAClicked: Function0<*>, private val onRetryClicked: Function0<*>,
    private val isDownloadDialogVisible: Boolean, private val onAction: Function1<*, *>,
    private val onRecommendationItemClick: Function1<*, *>, private val onNavUp: Function0<*>,
    private val handleRestrictedContent: Function0<*>, private val userSubscriptionType: PackageType,
    private val onContentProviderClick: Function3<*, *, *, *>, private val castStateFlow: StateFlow<*>,
    private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * Re-enters the composable with the composer Compose supplies at restart. Only the first flag
     * word gets its lowest bit set (changed or 1), which is the bit Compose reads as "force this
     * call to run rather than skip". Both words then go through ChangedFlagUtil.updateChangedFlags
     * before they are handed back.
     */
    override fun invoke(composer: Composer, force: Int) = MovieDetailsScreens.MovieDetailContentComposable(
        colorsMap, movie, loading, error, productFilters, containerList, isProductSelectionAvailable,
        onPlaybackCTAClicked, onRetryClicked, isDownloadDialogVisible, onAction, onRecommendationItemClick, onNavUp,
        handleRestrictedContent, userSubscriptionType, onContentProviderClick, castStateFlow, composer,
        ChangedFlagUtil.updateChangedFlags(changed or 1), ChangedFlagUtil.updateChangedFlags(changed1),
    )
}

/**
 * Does the same for MovieDetailsRoute: it keeps the view model, navigation and playback callbacks,
 * subscription type and cast state of one call, so the route can be composed again with exactly
 * those values.
 */
class MovieDetailsRouteRestartLambda(
    private val viewModel: MovieDetailViewModel, private val onNavUp: Function0<*>,
    private val onRecommendationItemClick: Function1<*, *>, private val openPlayer: Function1<*, *>,
    private val goToSubscribeScreen: Function0<*>, private val isProductSelectionAvailable: Boolean,
    private val handleContentProviderClick: Function1<*, *>, private val proceedToLogin: Function0<*>,
    private val handleRestrictedContent: Function0<*>, private val userSubscriptionType: PackageType,
    private val castStateFlow: StateFlow<*>, private val changed: Int, private val changed1: Int,
    @Suppress("unused") private val mode: Int,
) : (Composer, Int) -> Unit {
    /**
     * As in MovieDetailContentRestartLambda.invoke, bit 0 is set on the first flag word alone, and
     * both words pass through updateChangedFlags. The order of the arguments must match
     * MovieDetailsRoute's parameter list, because the flag bits are laid out by position.
     */
    override fun invoke(composer: Composer, force: Int) = MovieDetailsScreens.MovieDetailsRoute(
        viewModel, onNavUp, onRecommendationItemClick, openPlayer, goToSubscribeScreen, isProductSelectionAvailable,
        handleContentProviderClick, proceedToLogin, handleRestrictedContent, userSubscriptionType, castStateFlow,
        composer, ChangedFlagUtil.updateChangedFlags(changed or 1), ChangedFlagUtil.updateChangedFlags(changed1),
    )
}

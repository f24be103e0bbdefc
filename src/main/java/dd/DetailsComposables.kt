// dd.DetailsComposables: merged statics of the app's details screens (route filling, flag reads, lifecycle scope)
// as their callers use them.
package dd

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.canPlay
import app.contentdetail.ui2.episodeList
import tv.app1001.android.R
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import app.navigation.page.PageRoute
import app1001.common.domain.model.cms.Page
import androidx.lifecycle.lifecycleScope as ownerLifecycleScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app1001.common.domain.model.Action
import app1001.common.domain.model.Image
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Program
import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.coroutines.flow.StateFlow
import app.movie.tabs.AbstractNode
import app.movie.tabs.MovieTabsPage
import app1001.common.domain.model.ContentDetailsTabType
import app1001.common.domain.model.Movie
import app1001.common.domain.model.cms.Container
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

object DetailsComposables {
    /** The value of a Boolean state (the getter of a `by` delegate). */
    @JvmStatic
    fun isStateTrue(state: State<Boolean>): Boolean = state.value

    /** [route]'s route with its placeholder (`{argumentName}`) filled by the page's id. */
    @JvmStatic
    fun formatRoute(route: PageRoute, page: Page): String =
        route.route.replace("{" + route.argumentName + "}", page.id)

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.ownerLifecycleScope

    /**
     * The episodes of [season] (of [show]) as the episode rows (app/contentdetail/ui2/EpisodeComposables.kt:
     * the card, its progress and premium badge, title, minutes and description). A tap on a card plays the episode when it
     * is free or the user's [packageType] covers it, goes to Subscribe for a free user, else raises the restricted notice
     * ([onRestrictedClick]). Called by app/contentdetail/ui2/ShowDetailContent.kt for the show detail page.
     */
    @Composable
    fun showDetailsLayout(
        show: Show,
        episodes: List<Episode>,
        isPremium: Boolean,
        isLoggedIn: Boolean,
        seasonItems: List<Season>,
        season: Season,
        isDownloadable: Boolean,
        onPlayClick: (Episode) -> Unit,
        onSubscribeClick: (Episode) -> Unit,
        onWatchForFreeClick: (Episode) -> Unit,
        packageType: PackageType,
        onRestrictedClick: (Episode) -> Unit,
    ) {
        Column {
            episodeList(episodes, false, { episode ->
                val content = episode.premiumContentType
                when {
                    content.isFree() || (!packageType.isFree() && canPlay(content, packageType)) -> onPlayClick(episode)
                    packageType.isFree() -> onSubscribeClick(episode)
                    else -> onRestrictedClick(episode)
                }
            }, show.premiumContentType, packageType)
        }
    }

    /** The program's length in minutes ("45 min"), from its start and end. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun getTimeText(program: Program, composer: Composer): String {
        val minutes = (program.endTime - program.startTime) / 60_000
        if (minutes <= 0) return ""
        return composer.consume(LocalContext).getString(R.string.minutes, minutes.toString())
    }

    /** The program's genres, comma-separated. */
    @JvmStatic
    fun getGenreText(program: Program, composer: Composer): String = program.genres.joinToString(", ") { it.name }

    /** The program's parental rating (the first rating it has). */
    @JvmStatic
    fun getRatingText(program: Program, composer: Composer): String = program.parentalRatings.firstOrNull()?.rating.orEmpty()

    /** The line under the program's title: the name of its channel. */
    @JvmStatic
    fun getSubtitleText(program: Program, composer: Composer): String = program.channelName

    /**
     * The program detail page (app/contentdetail/ui/ProgramDetailKt): the details template of
     * details.DetailsComposables.DetailsContent with the program's [timeSlot] and [time] in its fact line, and the
     * channel's [backdrop] at the bottom end once loaded.
     */
    @Composable
    @JvmStatic
    fun DetailsLayout(
        onNavUp: () -> Unit,
        onRetry: () -> Unit,
        onDownloadOnMobileData: () -> Unit = {},
        onDismissDownloadDialog: () -> Unit = {},
        isError: Boolean,
        isLoading: Boolean,
        isDownloadDialogVisible: Boolean = false,
        colorsMap: Map<String, Int>,
        image: Image?,
        progress: Float,
        backdrop: e1.b_2,
        title: String,
        timeSlot: String,
        actions: List<Action>,
        onAction: (Action) -> Unit,
        description: String,
        time: String,
        genre: String,
        country: String,
        rating: String,
        subtitle: String,
        sectionContent: e1.b_2,
        premiumContentType: PremiumContentType,
        onContentAccess: Function3<PackageType, PremiumContentType, MediaAsset, Unit>,
        userSubscriptionType: PackageType,
        asset: MediaAsset,
        castState: StateFlow<*>,
    ) {
        Box {
            details.DetailsComposables.DetailsContent(
                onNavUp, onRetry, onDownloadOnMobileData, onDismissDownloadDialog, isError, isLoading,
                isDownloadDialogVisible, colorsMap, image, progress, subtitle, title, time, actions, onAction, description,
                genre, timeSlot, country, rating, "", sectionContent, premiumContentType, onContentAccess,
                userSubscriptionType, asset, castState,
            )
            if (!isError && !isLoading) backdrop.invoke(this, currentComposer, 0)
        }
    }

    /**
     * A movie's tabs (app/movie/tabs/MovieDetailsLambda): the tab row of [tabs] over their pages in [pagerState], each
     * drawn by app.movie.tabs.MovieTabsPage: the rows of [containers] (a tapped item to [onItemClick]) and the trailer
     * button ([onAction]).
     */
    @OptIn(ExperimentalPagerApi::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    fun MovieDetails(
        movie: Movie, isProductSelectionAvailable: Boolean, containers: List<*>, pagerState: PagerState,
        isLoading: Boolean, onItemClick: Function1<*, *>, packageType: PackageType, tabs: List<*>,
        onAction: Function1<*, *>,
    ) {
        val tabTypes = tabs as List<ContentDetailsTabType>
        val page = MovieTabsPage(tabTypes, containers as List<Container>, movie, isLoading,
            onItemClick as (AbstractNode?) -> Unit, packageType, onAction as (Action) -> Unit)
        Column(Modifier.fillMaxWidth()) {
            details.DetailsComposables.DetailsTabRow(tabTypes, pagerState)
            HorizontalPager(count = tabTypes.size, state = pagerState) { index ->
                with(page) { Content(index) }
            }
        }
    }
}

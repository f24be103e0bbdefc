// details.DetailsComposables: shared pieces of the app's details screens: route building, the remote image, the
// secondary content colour and the title/value/status card.
package details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import app.cyneren.ui.SharedComposables
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource
import app.download.ui.SwipeToDismissItem
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadState
import tv.app1001.android.R
import app1001.common.domain.model.isp.ContentProviderType
import theme.AppTheme
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.container.ErrorState
import app.details.ui.DetailLabelContent
import app.details.ui.DetailsImageSection
import app1001.common.domain.model.Action
import app1001.common.domain.model.Image
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Movie
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.flow.StateFlow
import pc.k_2
import androidx.compose.foundation.clickable
import app1001.common.domain.model.Show
import app1001.common.domain.model.ContentDetailsTabType
import app1001.common.domain.model.Season
import app1001.common.domain.model.cms.Container
import androidx.compose.runtime.rememberCoroutineScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import app.movie.tabs.TabRowContent
import kotlinx.coroutines.launch

object DetailsComposables {
    /** [route] with its `{pageId}` placeholder filled by [pageId]. */
    @JvmStatic
    fun buildRoute(route: String, pageId: String): String = route.replace("{pageId}", pageId)

    /** The image at [url], cropped to [modifier]'s bounds, with painters while loading, on error and for no url. */
    @Composable
    fun RemoteImage(
        url: String?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?,
        fallback: Painter?,
    ) {
        AsyncImage(
            model = url, contentDescription = contentDescription, modifier = modifier, placeholder = placeholder,
            error = error, fallback = fallback, contentScale = ContentScale.Crop,
        )
    }

    /**
     * [image] (its url) cropped to [modifier]'s bounds, drawn in the caller's [composer]. The callers pass the
     * arguments from [placeholder] on as defaults ([defaults] marks them), so those are not read.
     */
    @JvmStatic
    fun DetailsImage(
        image: Image?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?,
        fallback: Painter?, arg6: Any?, arg7: Any?, arg8: Float, arg9: Any?, arg10: Int, arg11: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = { RemoteImage(image?.url, contentDescription, modifier, null, null, null) }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * One password rule's row: its [text], in the accent colour when [valid], the error colour when [isError], else
     * the disabled text colour; drawn in the caller's [composer].
     */
    @JvmStatic
    fun ValidationRow(valid: Boolean, text: String, isError: Boolean, modifier: Modifier, composer: Composer, changed: Int, changed1: Int) {
        val body: @Composable () -> Unit = {
            val colors = theme.appColors()
            Text(text, modifier, color = if (valid) colors.accent else if (isError) colors.error else colors.disabledText)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The movie's running time in minutes ("95 min"); empty when unknown. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun getDuration(movie: Movie, composer: Composer): String {
        if (movie.duration <= 0) return ""
        val context = composer.consume(LocalContext)
        return context.getString(R.string.minutes, (movie.duration / 60_000).toString())
    }

    /** The movie's genres, comma-separated. */
    @JvmStatic
    fun getGenre(movie: Movie, composer: Composer): String = movie.genres.joinToString(", ") { it.name }

    /** The year the movie was published; empty when unknown. */
    @JvmStatic
    fun getYear(movie: Movie, composer: Composer): String =
        if (movie.publishDate <= 0) "" else Instant.ofEpochMilli(movie.publishDate).atZone(ZoneOffset.UTC).year.toString()

    /** The movie's parental rating (the first rating it has). */
    @JvmStatic
    fun getRating(movie: Movie, composer: Composer): String = movie.parentalRatings.firstOrNull()?.rating.orEmpty()

    /** The package whose plan covers the movie; empty for free content. */
    @JvmStatic
    fun getContentType(movie: Movie, composer: Composer): String =
        if (movie.premiumContentType.isFree()) "" else movie.premiumContentType.packageType.name

    /**
     * A content detail page: the banner, title, the line of year, duration, genre, rating and package, the
     * description, a button for each of [actions] (to [onAction]), the country and then [sectionContent]
     * (recommendations). While [isLoading] the texts are placeholders; [isError] shows the error with [onRetry].
     * [isDownloadDialogVisible] asks whether to download over mobile data ([onDownloadOnMobileData] or
     * [onDismissDownloadDialog]).
     */
    @Composable
    @JvmStatic
    fun DetailsContent(
        onNavUp: () -> Unit,
        onRetry: () -> Unit,
        onDownloadOnMobileData: () -> Unit,
        onDismissDownloadDialog: () -> Unit,
        isError: Boolean,
        isLoading: Boolean,
        isDownloadDialogVisible: Boolean,
        colorsMap: Map<String, Int>,
        image: Image?,
        watchedProgress: Float,
        subtitle: String? = null,
        title: String,
        duration: String,
        actions: List<Action>,
        onAction: (Action) -> Unit,
        description: String,
        genre: String,
        year: String,
        country: String,
        rating: String,
        contentType: String,
        sectionContent: e1.b_2,
        premiumContentType: PremiumContentType,
        onContentAccess: Function3<PackageType, PremiumContentType, MediaAsset, Unit>,
        userSubscriptionType: PackageType,
        asset: MediaAsset,
        castState: StateFlow<*>,
    ) {
        if (isError) {
            ErrorState(stringResource(R.string.error_no_backend), onRetry)
            return
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The image section: the image with how much of it the user has watched along its bottom.
            if (image != null && image.url.isNotEmpty()) {
                Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
                    DetailsImageSection(image, title, if (isLoading) 0f else watchedProgress, isError) {}
                }
            } else if (!isLoading && watchedProgress > 0f) {
                LinearProgressIndicator(progress = watchedProgress, modifier = Modifier.fillMaxWidth(), color = AppTheme.colors.accent)
            }
            DetailLabelContent(2, title, isLoading)
            if (subtitle != null) Text(subtitle, Modifier.padding(horizontal = 16.dp), color = AppTheme.colors.disabledText)
            val facts = listOf(year, duration, genre, rating, contentType).filter { it.isNotEmpty() }
            if (!isLoading && facts.isNotEmpty()) {
                Text(facts.joinToString(" · "), Modifier.padding(horizontal = 16.dp), color = AppTheme.colors.disabledText)
            }
            DetailLabelContent(3, description, isLoading)
            if (!isLoading) {
                val buttonModifier = Modifier.fillMaxWidth().padding(16.dp)
                for (action in actions) {
                    when (action) {
                        is Action.Play ->
                            k_2.s(stringResource(R.string.play), { onAction(action) }, buttonModifier, null,
                                action.isEnabled, true, false, null, null, 0L, "details_play", currentComposer, 0, 0, 0)
                        Action.Subscribe ->
                            k_2.s(stringResource(R.string.subscribeToWatch), { onAction(action) }, buttonModifier, null,
                                true, true, false, null, null, 0L, "details_subscribe", currentComposer, 0, 0, 0)
                        Action.WatchForFree ->
                            k_2.s(stringResource(R.string.onBoardingFreeTitle), { onAction(action) }, buttonModifier,
                                null, true, true, false, null, null, 0L, "details_watch_for_free", currentComposer, 0, 0, 0)
                        is Action.PlayTrailer ->
                            k_2.s(stringResource(R.string.trailer), { onAction(action) }, buttonModifier, null,
                                action.isEnabled, true, false, null, null, 0L, "details_trailer", currentComposer, 0, 0, 0)
                        // The favourite toggle: adds the asset to the user's list, or takes it off.
                        is Action.Favorite ->
                            k_2.s(stringResource(if (action.isFavorite) R.string.removeFromMyList else R.string.addToMyList),
                                { onAction(action) }, buttonModifier, null, true, true, false, null, null, 0L, "details_favorite",
                                currentComposer, 0, 0, 0)
                        // The share icon: the share sheet for the asset (Action.Share).
                        is Action.Share ->
                            IconButton(onClick = { onAction(action) }, modifier = Modifier.testTag("details_share")) {
                                Image(painterResource(R.drawable.share_arrow), contentDescription = stringResource(R.string.share))
                            }
                        // Download: enabled while the movie is not downloaded; its label follows the download's state.
                        is Action.Download ->
                            k_2.s(stringResource(when (action.asset.state) {
                                DownloadState.Idle -> R.string.download
                                DownloadState.Completed -> R.string.downloaded
                                else -> R.string.downloading
                            }), { onAction(action) }, buttonModifier, null, action.asset.state != DownloadState.Completed, true,
                                false, null, null, 0L, "details_download", currentComposer, 0, 0, 0)
                        // A partner's content (OSN+, TOD) is watched at the partner (the home's activation dialog).
                        is Action.ExternalContentPlay ->
                            k_2.s(stringResource(if (action.type.contentProviderType == ContentProviderType.TOD) R.string.watchOnTod else R.string.watchOnOsnPlus),
                                { onAction(action) }, buttonModifier, null, true, true, false, null, null, 0L, "details_external_play",
                                currentComposer, 0, 0, 0)
                        Action.RestrictedContentPlay ->
                            Text(stringResource(R.string.restrictedPackageMessage, userSubscriptionType.name),
                                Modifier.padding(16.dp), color = AppTheme.colors.disabledText)
                        else -> {}
                    }
                }
            }
            DetailLabelContent(6, country, isLoading)
            sectionContent.invoke(currentComposer, 0)
        }
        if (isDownloadDialogVisible) {
            AlertDialog(
                onDismissRequest = onDismissDownloadDialog,
                confirmButton = { TextButton(onClick = onDownloadOnMobileData) { Text(stringResource(R.string.continueButton)) } },
                dismissButton = { TextButton(onClick = onDismissDownloadDialog) { Text(stringResource(R.string.cancel)) } },
                title = { SharedComposables.DownloadDialogTitle() },
                text = { SharedComposables.DownloadDialogDescription() },
            )
        }
    }

    /** The colour of secondary lines (captions, sizes, dates). */
    @Composable
    fun secondaryContentColor(): Color = AppTheme.colors.disabledText

    /** A card with [title] over [value], and [status] at its end when not empty. */
    @Composable
    fun DetailsCard(title: String, value: String, status: String = "") {
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(AppTheme.colors.surface, RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = AppTheme.colors.disabledText, style = AppTheme.typography.label)
                if (value.isNotEmpty()) Text(value, color = AppTheme.colors.text, style = AppTheme.typography.body)
            }
            if (status.isNotEmpty()) Text(status, color = AppTheme.colors.accent, style = AppTheme.typography.labelMedium)
        }
    }

    /**
     * A downloaded item's row with a [size] dp thumbnail: a tap on its play button runs [onPlay], a tap on its
     * download control runs [onAction]; swiping it from end to start over a red delete background runs [onDismiss].
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun DownloadItemRow(
        item: DownloadItem, size: Int, onPlay: (DownloadItem) -> Unit, onDismiss: () -> Unit,
        onAction: (DownloadItem) -> Unit,
    ) {
        val dismissState = rememberDismissState(confirmStateChange = {
            if (it == DismissValue.DismissedToStart) onDismiss()
            it != DismissValue.DismissedToStart
        })
        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.EndToStart),
            background = {
                Box(
                    Modifier.fillMaxSize().background(Color.Red).padding(horizontal = 12.dp),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(Icons.Filled.Delete, null)
                        Text(stringResource(R.string.delete))
                    }
                }
            },
            dismissContent = { SwipeToDismissItem(dismissState, size.dp, item, { onPlay(item) }, onAction) },
        )
    }

    /**
     * A show's banner (app/contentdetail/ui2/TabPagerContent's trailer page): [content] (the show's image, or the show
     * when it has none), its title and [description]; a tap runs [onClick]. Drawn in the caller's [composer].
     */
    @JvmStatic
    fun ShowBanner(
        content: Any?, description: String?, onClick: () -> Unit, show: Show, modifier: Modifier?, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick)) {
                val image = content as? Image ?: show.images.firstOrNull()
                if (image != null && image.url.isNotEmpty()) {
                    RemoteImage(image.url, show.title, Modifier.fillMaxWidth().aspectRatio(16f / 9f), null, null, null)
                }
                Text(show.title, Modifier.padding(horizontal = 16.dp), color = AppTheme.colors.text, style = AppTheme.typography.title)
                if (!description.isNullOrEmpty()) {
                    Text(description, Modifier.padding(horizontal = 16.dp), color = AppTheme.colors.disabledText)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The tabs under a show's details (app/contentdetail/ui2/TabContentLambda): a tab for each of [tabTypes] over its
     * page in [pagerState]. Episodes: the show's seasons (a tap hands its id to [onSeasonSelect]) and [season]'s
     * episodes (a tap goes to [onItemClick]); More like this: the show's banner when [showBanner] and the rows of
     * [containers] (a tapped item's id goes to [onPlay]); Trailer: its button ([onBack]). Drawn in the caller's
     * [composer].
     */
    @OptIn(ExperimentalPagerApi::class)
    @JvmStatic
    fun DetailsTabs(
        isPremium: Boolean, tabTypes: List<ContentDetailsTabType>, pagerState: PagerState, showBanner: Boolean,
        isLoading: Boolean, show: Show, season: Season, onSeasonSelect: (String) -> Unit, onItemClick: (Any?) -> Unit,
        onPlay: (String?) -> Unit, packageType: PackageType, containers: List<Container>, onBack: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                DetailsTabRow(tabTypes, pagerState)
                HorizontalPager(count = tabTypes.size, state = pagerState, verticalAlignment = Alignment.Top) { page ->
                    Column(Modifier.fillMaxWidth()) {
                        when (tabTypes[page]) {
                            ContentDetailsTabType.EPISODES -> {
                                Row {
                                    for (item in show.seasons) {
                                        Text(stringResource(R.string.seasonWithNumber, item.seasonNumber.toString()),
                                            Modifier.clickable { onSeasonSelect(item.id) }.padding(8.dp),
                                            color = if (item.id == season.id) AppTheme.colors.text else AppTheme.colors.disabledText)
                                    }
                                }
                                if (!isLoading) {
                                    for (episode in season.episodes) {
                                        Text(episode.title, Modifier.fillMaxWidth().clickable { onItemClick(episode) }
                                            .padding(horizontal = 16.dp, vertical = 8.dp), color = AppTheme.colors.text)
                                    }
                                }
                            }
                            ContentDetailsTabType.RECOMMENDATIONS -> {
                                if (showBanner) ShowBanner(show.images.firstOrNull() ?: show, show.description, onBack, show, null, currentComposer, 0, 0)
                                for (container in containers) {
                                    Text(container.title, Modifier.padding(horizontal = 16.dp), color = AppTheme.colors.text)
                                    for (item in container.items) {
                                        Text(item.title, Modifier.fillMaxWidth().clickable { onPlay(item.id) }
                                            .padding(horizontal = 16.dp, vertical = 4.dp), color = AppTheme.colors.disabledText)
                                    }
                                }
                            }
                            ContentDetailsTabType.TRAILER -> TextButton(onClick = onBack) { Text(stringResource(R.string.trailer)) }
                        }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * A tab for each of [tabTypes] in a row (as app.movie.tabs.TabRowContent draws them); the current page's is
     * highlighted, a tap scrolls [pagerState] to its page.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun DetailsTabRow(tabTypes: List<ContentDetailsTabType>, pagerState: PagerState) {
        val scope = rememberCoroutineScope()
        Row { TabRowContent(tabTypes, pagerState, scope) }
    }

    /** The subscription's voucher layout (app/subscription2/SubscriptionDetailsContent.kt's other branch). */
    @Composable
    fun SubscriptionOverview(subscriptionType: app1001.common.domain.model.subscription.Subscription) =
        app.subscription2.SubscriptionDetailsContent(subscriptionType, 1)

    /** The subscription screen's current view state, read from its state holder. */
    fun currentViewState(state: androidx.compose.runtime.State<*>): app.subscription3.SubscriptionViewState =
        state.value as app.subscription3.SubscriptionViewState
}

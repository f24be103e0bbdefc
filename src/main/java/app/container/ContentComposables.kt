/*
 * Renders one CMS container of assets in Compose. ContentScreen collects a container's view-state
 * flow, skips empty finished continue-watching sections, and shows a ContentRow plus a spacer that
 * animate in and out with the hidden flag. ContentRow chooses a hero list, a carousel or a grid
 * from the template and works out row heights, item sizes and column counts. GridScreen shows a
 * grid container as card rows and asks for the next page when a row gains focus. Click callbacks
 * from the caller are routed to play or open, and most of them also send analytics events.
 */
package app.container

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.carousel.ContainerCarousel
import app.dimens.Dimens
import app.grid.AssetCardRows
import app.grid.AssetGrid
import app.container.ContainerListContent
import app.state.ContainerItemViewState
import app.tracking.logAssetClick
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Movie
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.StateFlow
import tv.app1001.android.R

/**
 * Background is applied before padding, so the tinted rounded box fills the whole 36x26 dp and the
 * image is inset 5 dp on each side, leaving 26x16 dp for the drawable.
 */
@Composable
fun LiveIcon() {
    val modifier = Modifier
        .width(36.dp)
        .height(26.dp)
        .background(
            Color(0x33FFFFFF),
            RoundedCornerShape(8.dp),
        )
        .padding(5.dp)
    Image(
        painter = painterResource(
            id = R.drawable.live_icon,
        ),
        contentDescription = null,
        modifier = modifier,
    )
}

/**
 * Shows one container row from its view state and decides, per click, whether the asset is played
 * or opened.
 */
@Composable
fun ContentScreen(
    viewStateFlow: StateFlow<ContainerItemViewState>,
    position: Int,
    onClick: (Asset) -> Unit,
    onItemPlay: (Asset) -> Unit,
    onSeeAll: (Container) -> Unit,
    onSubscribeClick: () -> Unit,
    userSubscriptionType: PackageType,
) {
    // Recomposes on every emission of the flow and starts from the StateFlow's current value.
    val viewState by viewStateFlow.collectAsState()

    // Hides only a continue-watching container that has finished loading with no items, so nothing
    // is drawn, not even the spacer. While loading, the row still shows.
    if (
        viewState.template.itemType is Container.ItemType.ContinueWatching &&
        viewState.items.isEmpty() &&
        viewState.isLoading.not()
    ) {
        return
    }

    // The spacer sits inside the same AnimatedVisibility, so toggling isHidden animates the row
    // and its spacing together.
    AnimatedVisibility(visible = !viewState.isHidden) {
        ContentRow(
            items = viewState.items,
            position = position,
            isLoading = viewState.isLoading,
            headerContent = {
                ContentHeader(
                    state = rememberUpdatedState(viewState),
                    onSeeAll = onSeeAll,
                )
            },
            configurations = ContainerItemSize(viewState.container.template),
            onClick = { asset: Asset ->
                // Live containers play movies directly, continue-watching always resumes playback.
                if (viewState.container.isLiveContent) {
                    // For live content only Movie assets go to onItemPlay. Any other asset type
                    // falls back to onClick.
                    if (asset is Movie) {
                        onItemPlay(asset)
                    } else {
                        onClick(asset)
                    }
                } else if (viewState.container.template.itemType is Container.ItemType.ContinueWatching) {
                    onItemPlay(asset)
                } else {
                    onClick(asset)
                }
                logAssetClick(viewState.container.title, asset)
                AnalyticsHub.tracker().track {
                    AnalyticsEvent.ContainerAssetClick(asset, viewState.container)
                }
            },
            loadNextPage = {},
            onSubscribeClick = onSubscribeClick,
            userSubscriptionType = userSubscriptionType,
        )
        // Gives Dimens.sectionSpacing of vertical gap below each visible container.
        Spacer(
            Modifier
                .height(Dimens.sectionSpacing)
                .fillMaxWidth(),
        )
    }
}

/**
 * Picks the layout from the template subtype and passes the sizing from configurations into the
 * chosen composable.
 */
@Composable
fun ContentRow(
    items: List<Asset>,
    position: Int,
    isLoading: Boolean = false,
    headerContent: @Composable () -> Unit,
    configurations: ContainerItemSize,
    onClick: (Asset) -> Unit,
    loadNextPage: () -> Unit,
    onSubscribeClick: () -> Unit,
    userSubscriptionType: PackageType,
) {
    val template = configurations.template
    when (template) {
        is Container.Template.Hero -> {
            val onHeroClick: (Asset) -> Unit = { asset: Asset ->
                onClick(asset)
                AnalyticsHub.tracker().track {
                    AnalyticsEvent.HeroAssetClick(asset)
                }
            }
            ContainerListContent(
                items = items,
                isLoading = isLoading,
                onAssetClick = onHeroClick,
                onSubscribeClick = onSubscribeClick,
                userSubscriptionType = userSubscriptionType,
            )
        }
        is Container.Template.Carousel -> {
            // An empty carousel that is not loading collapses to a 0.1 dp item size and a 0 dp row
            // height. Its header content is still handed to ContainerCarousel.
            val itemSize = if (items.isEmpty() && !isLoading) 0.1.dp else configurations.itemSize()
            val rowHeight = if (items.isEmpty() && !isLoading) {
                0.dp
            } else {
                // Category, Wide and ShowRecommendations use the landscape row height. Portrait
                // and MovieRecommendations use the portrait row height.
                when (template.itemType) {
                    Container.ItemType.Category -> Dimens.landscapeRowHeight()
                    Container.ItemType.ContinueWatching -> {
                        // Only the 1240..1439 dp width range gets the tall row.
                        val screenWidthDp = LocalConfiguration.current.screenWidthDp
                        // For example, screenWidthDp 1300 gives 246 dp, while 900 or 1440 gives
                        // 123 dp.
                        when (screenWidthDp) {
                            in 0 until 600 -> 123.dp
                            in 600 until 905 -> 123.dp
                            in 905 until 1240 -> 123.dp
                            in 1240 until 1440 -> 246.dp
                            else -> 123.dp
                        }
                    }
                    Container.ItemType.Portrait -> Dimens.portraitRowHeight()
                    Container.ItemType.Wide -> Dimens.landscapeRowHeight()
                    Container.ItemType.MovieRecommendations -> Dimens.portraitRowHeight()
                    Container.ItemType.ShowRecommendations -> Dimens.landscapeRowHeight()
                }
            }
            // Adds a CarouselAssetClick event after the caller's handler runs.
            val onCarouselClick: (Asset) -> Unit = { asset: Asset ->
                onClick(asset)
                AnalyticsHub.tracker().track {
                    AnalyticsEvent.CarouselAssetClick(asset)
                }
            }
            ContainerCarousel(
                headerContent = headerContent,
                items = items,
                isLoading = isLoading,
                itemSize = itemSize,
                rowHeight = rowHeight,
                onItemClick = onCarouselClick,
                loadNextPage = loadNextPage,
                isContinueWatching = template.itemType is Container.ItemType.ContinueWatching,
                userSubscriptionType = userSubscriptionType,
                position = position,
            )
        }
        is Container.Template.Grid -> {
            // Uses BoxWithConstraints so the column count follows the width actually available,
            // not the screen width.
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                // Wide and continue-watching cards need more horizontal room per column.
                val columns = (
                    maxWidth / if (
                        configurations.template.itemType !is Container.ItemType.Wide &&
                        configurations.template.itemType !is Container.ItemType.ContinueWatching
                    ) 112.dp else 182.dp
                    ).roundToInt()
                // The columns value is rounded to the nearest whole number, not floored. For
                // example, 620 dp / 112 dp ≈ 5.54 gives 6 columns, and 620 dp / 182 dp ≈ 3.41
                // gives 3. Grid clicks go straight to onClick with no extra grid event.
                AssetGrid(
                    isLoading = isLoading,
                    items = items,
                    headerContent = headerContent,
                    columns = columns,
                    itemSize = configurations.itemSize(),
                    onItemClick = onClick,
                    userSubscriptionType = userSubscriptionType,
                    position = position,
                )
            }
        }
    }
}

/**
 * Shows a grid container as focusable card rows that load the next page on focus.
 */
@Composable
fun GridScreen(
    paddingValues: PaddingValues,
    viewStateFlow: StateFlow<ContainerItemViewState>,
    onNextPage: (Container, Int) -> Unit,
    onClick: (Asset) -> Unit,
    userSubscriptionType: PackageType,
) {
    val viewState by viewStateFlow.collectAsState()

    // && binds tighter than ||, so a loading state always renders, even when hidden or empty.
    // Otherwise the container must be visible and have items.
    if (!viewState.isHidden && viewState.items.isNotEmpty() || viewState.isLoading) {
        val assetContainer = viewState.container.title
        // The template must be Container.Template.Grid, because the hard cast throws
        // ClassCastException for any other template.
        val containerTemplate = viewState.container.template as Container.Template.Grid

        val onAssetClick: (Asset) -> Unit = { asset: Asset -> onClick(asset) }
        // Passes the current item count as the offset, read when the lambda runs. For example,
        // with 20 items loaded it calls onNextPage(container, 20).
        val onLoadNextPage: () -> Unit = { onNextPage(viewState.container, viewState.items.size) }

        // Row focus is the only trigger for pagination here, and the rows always start from index
        // 0.
        AssetCardRows(
            itemTitle = assetContainer,
            loading = viewState.isLoading,
            assets = viewState.items,
            template = containerTemplate,
            paddingValues = paddingValues,
            onAssetClick = onAssetClick,
            onRowFocused = onLoadNextPage,
            userSubscriptionType = userSubscriptionType,
            startIndex = 0,
        )
    }
}

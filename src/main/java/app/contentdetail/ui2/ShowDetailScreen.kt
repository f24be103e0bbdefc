/*
 * Composable that passes its twenty-two parameters, in declaration order, straight to
 * ContentDetailsContent and returns that call's result. It holds no state and adds no logic of its
 * own. The download states, selected season, access flags, navigation callbacks, load-more
 * callback and lazyState flow all come from the caller.
 */
package app.contentdetail.ui2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow
import app1001.common.domain.model.Action
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Media
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.MediaAsset

/**
 * episodes maps String keys to a DownloadState. showState is a plain Show value, not a Compose
 * State. onFirstStartWatch has the same shape as LogFirstStartWatchRef, so that adapter can be
 * passed here.
 */
@Composable
internal fun ShowDetailScreen(
    episodes: Map<String, DownloadState>,
    showState: Show,
    selectedSeason: Season,
    isSubscribedToPremium: Boolean,
    isLoggedIn: Boolean,
    isRestricted: Boolean,
    isDownloadEnabled: Boolean,
    seasonEpisodes: List<Episode>,
    isTablet: Boolean,
    seasons: List<Season>,
    onVisible: Function1<Action, Unit?>,
    onWatchForFree: Function0<Unit>,
    onNavigateToSubscription: Function0<Unit>,
    onSeasonSelect: Function1<Season, Unit?>,
    onNavigateToWatchForFree: Function1<Episode, Unit?>,
    onNavigateToPlayer: Function1<Media, Unit?>,
    onNavigateBack: Function0<Unit?>,
    onLoadMore: Function0<Unit>,
    packageType: PackageType,
    premiumContentTypes: List<PremiumContentType>,
    onFirstStartWatch: Function3<PackageType, PremiumContentType, MediaAsset, Unit>,
    lazyState: StateFlow<*>
) = ContentDetailsContent(
    episodes,
    showState,
    selectedSeason,
    isSubscribedToPremium,
    isLoggedIn,
    isRestricted,
    isDownloadEnabled,
    seasonEpisodes,
    isTablet,
    seasons,
    onVisible,
    onWatchForFree,
    onNavigateToSubscription,
    onSeasonSelect,
    onNavigateToWatchForFree,
    onNavigateToPlayer,
    onNavigateBack,
    onLoadMore,
    packageType,
    premiumContentTypes,
    onFirstStartWatch,
    lazyState
)

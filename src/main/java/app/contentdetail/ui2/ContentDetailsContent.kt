// The show detail page's content (called by app/contentdetail/ui2/ShowDetailScreen.kt): the show, its seasons to pick
// from and the picked season's episodes.
package app.contentdetail.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Text
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cache.AnalyticsLogger
import app.details.ui.DetailLabelContent
import app1001.common.domain.model.Action
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Media
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.coroutines.flow.StateFlow
import lb.AnalyticsHub
import tv.app1001.android.R

/**
 * The show's title and description, its [seasons] in a dropdown (a tap picks one: [onSeasonSelect]) and the episodes of
 * [selectedSeason] ([seasonEpisodes]) drawn by ShowDetailContent. Play logs the first start of watching
 * ([onFirstStartWatch]) and hands the episode with its season to the player ([onNavigateToPlayer]); Subscribe goes to
 * the plans ([onNavigateToSubscription]); an episode the plan doesn't cover raises RestrictedContentPlay ([onVisible]), and
 * the favourite toggle raises Action.Favorite and the share icon Action.Share ([onVisible]).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContentDetailsContent(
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
    lazyState: StateFlow<*>,
) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The show's title and description as detail rows.
        DetailLabelContent(2, showState.title, false)
        DetailLabelContent(3, showState.description, false)
        // The favourite toggle of the loaded show: adds it to the user's list, or takes it off (Action.Favorite).
        if (showState.id.isNotEmpty()) {
            TextButton(onClick = { onVisible(Action.Favorite(showState, showState.isFavorite)) }) {
                Text(stringResource(if (showState.isFavorite) R.string.removeFromMyList else R.string.addToMyList))
            }
            // The share icon of the show (Action.Share, as EpisodeActionsLambda offers it).
            IconButton(onClick = { onVisible(Action.Share(showState)) }, modifier = Modifier.testTag("details_share")) {
                Image(painterResource(R.drawable.share_arrow), contentDescription = stringResource(R.string.share))
            }
        }
        // The season picker (as SeasonDropdownLambda draws it): the picked season in a field whose menu lists them all.
        if (seasons.isNotEmpty()) {
            val isSeasonMenuExpanded = remember { mutableStateOf(false) }
            ExposedDropdownMenuBox(isSeasonMenuExpanded.value, { isSeasonMenuExpanded.value = it }) {
                SeasonDropdownLambda(selectedSeason, isSeasonMenuExpanded, seasons, { season -> onSeasonSelect(season) })(this)
            }
        }
        ShowDetailContent(
            showState,
            seasonEpisodes.map { episode -> episodes[episode.id]?.let { episode.copy(state = it) } ?: episode },
            isSubscribedToPremium,
            isLoggedIn,
            seasons,
            selectedSeason,
            isDownloadEnabled,
            onPlayClick = { episode ->
                onFirstStartWatch(packageType, episode.premiumContentType, episode)
                onNavigateToPlayer(createMedia(seasonEpisodes, episode))
            },
            onSubscribeClick = { episode ->
                // A premium episode tapped on the free plan is tracked (premium_title_clicked) before the plans open.
                (AnalyticsHub.provider() as AnalyticsLogger).logEvent(TrackEpisodeClick(episode, 0))
                onNavigateToSubscription()
            },
            onWatchForFreeClick = { episode -> onNavigateToWatchForFree(episode) },
            packageType = packageType,
            onRestrictedClick = { onVisible(Action.RestrictedContentPlay) },
        )
    }
}

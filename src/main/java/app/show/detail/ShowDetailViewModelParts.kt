// The show detail view model and state under the names its Kotlin parts read them (EpisodeActionsLambda,
// ContentTabsCollector); the base view model keeps them under the decompiled Java names.
package app.show.detail

import app.flow2.ActionsViewState
import app.flow2.BaseDetailsViewState
import app1001.common.domain.model.Action
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The screen's action buttons (PremiumViewModel.isLoggedInFlow holds ActionsViewState). */
@Suppress("UNCHECKED_CAST")
val ShowDetailViewModel.actionsState: MutableStateFlow<ActionsViewState>
    get() = isLoggedInFlow as MutableStateFlow<ActionsViewState>

/** Whether the user is signed in (PremiumViewModel.baseState). */
@Suppress("UNCHECKED_CAST")
val ShowDetailViewModel.loginState: StateFlow<BaseDetailsViewState>
    get() = baseState as StateFlow<BaseDetailsViewState>

/** The user's package (PremiumViewModel.packageState). */
@Suppress("UNCHECKED_CAST")
val ShowDetailViewModel.packageType: StateFlow<PackageType>
    get() = packageState as StateFlow<PackageType>

fun ActionsViewState.copy(actions: List<Action>): ActionsViewState = ActionsViewState(actions)

/**
 * ShowDetailViewState.copy under the names the Kotlin parts use (showItem = show, selectedEpisode = the last watched one,
 * showWifiOnlyDialog = the mobile-data dialog's flag).
 */
fun ShowDetailViewState.copy(
    page: Page = this.page,
    isLoading: Boolean = this.isLoading,
    isError: Boolean = this.isError,
    showItem: Show = this.show,
    isTrailerVisible: Boolean = this.showTrailerWithingMoreTab,
    tabs: List<*> = this.tabs,
    selectedSeason: Season = this.selectedSeason,
    selectedEpisode: Episode? = this.latestWatchedEpisode,
    episode: Episode? = this.episodeToPlayFromLink,
    externalUrl: String? = this.externalUrl,
    showWifiOnlyDialog: Boolean = this.isDownloadOverMobileDataDialogVisible,
): ShowDetailViewState = ShowDetailViewState(
    page, isLoading, isError, showItem, isTrailerVisible, tabs, selectedSeason, selectedEpisode, episode,
    showWifiOnlyDialog, externalUrl, consentUser,
)

/** The query of the recommendations row (RecommendationsLambda): the show the titles are similar to. */
val ShowDetailViewModel.moreLink: String
    get() = showId

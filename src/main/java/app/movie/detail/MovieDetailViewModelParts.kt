// The movie detail view model's state under the names its Kotlin parts read them (MovieActionsLoader); the view
// model and its base keep them under the decompiled Java names.
package app.movie.detail

import androidx.lifecycle.viewModelScope
import app.flow2.ActionsViewState
import app.flow2.BaseDetailsViewState
import app1001.common.domain.model.Movie
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The screen's state (MovieDetailViewModel.viewState). */
@Suppress("UNCHECKED_CAST")
val MovieDetailViewModel.mutableState: MutableStateFlow<MovieDetailViewState>
    get() = viewState as MutableStateFlow<MovieDetailViewState>

@Suppress("UNCHECKED_CAST")
fun MovieDetailViewModel.state(): StateFlow<MovieDetailViewState> = viewState as StateFlow<MovieDetailViewState>

/** The screen's action buttons (PremiumViewModel.isLoggedInFlow holds ActionsViewState). */
@Suppress("UNCHECKED_CAST")
val MovieDetailViewModel.actionsState: MutableStateFlow<ActionsViewState>
    get() = isLoggedInFlow as MutableStateFlow<ActionsViewState>

/** Whether the user is signed in (PremiumViewModel.baseState). */
@Suppress("UNCHECKED_CAST")
val MovieDetailViewModel.loginState: StateFlow<BaseDetailsViewState>
    get() = baseState as StateFlow<BaseDetailsViewState>

/** The user's package (PremiumViewModel.packageState). */
@Suppress("UNCHECKED_CAST")
val MovieDetailViewModel.userPackage: StateFlow<PackageType>
    get() = packageState as StateFlow<PackageType>

/** The query of the recommendations row (RecommendationsLoader): the movie the titles are similar to. */
val MovieDetailViewModel.recommendationsSource: String
    get() = assetId

/**
 * AddDownloadAction: the Wi-Fi-only check (WifiDownloadCheck) runs first; unless it asks about mobile data, the movie
 * goes to the download store (ContentSelectionHandler.download).
 */
fun MovieDetailViewModel.addDownload(movie: Movie) {
    viewModelScope.launch {
        WifiDownloadCheck(movie, this@addDownload)(this)
        if (!mutableState.value.isDownloadOverMobileDataDialogVisible) downloadsHelper.download(movie)
    }
}

/** The mobile-data dialog's Continue: downloads no longer wait for Wi-Fi, and the dialog closes (MovieRefresher). */
fun MovieDetailViewModel.updateDownloadOnMobileData() {
    viewModelScope.launch { MovieRefresher(this@updateDownloadOnMobileData)(this) }
}

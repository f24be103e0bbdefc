package app.movie.detail;

import android.support.v4.media.session.m_2;

import app1001.common.domain.model.Movie;
import app1001.common.domain.model.cms.Page;

import app.content2.AccountUseCase;
import app.content2.AssetLanguageUseCase;
import app.content2.ContentSelectionHandler;
import app.content2.MovieDetailsUseCase;
import app.content2.WatchProgressAdapter;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.network.ConnectivityMonitor;

import app.prefs.store.PreferencesRepository;

import app.runtime.RuntimeChecks;

import app.user.UserEventTracker;

import app.flow2.PremiumViewModel;

public final class MovieDetailViewModel extends PremiumViewModel {
    public final Page page;
    public final String assetId;
    public boolean isDownloadOverMobileDataDialogVisible;
    public final ContentSelectionHandler downloadsHelper;
    public final ContentSelectionHandler mediaRepository;
    public final ConnectivityMonitor connectivityManager;
    public final m_2 mediaSession;
    public final MovieDetailsUseCase playbackTracker;
    public final AssetLanguageUseCase analyticsTracker;
    public final MutableStateFlow viewState;
    // The collection of the movie's details that refresh started last.
    private Job detailsJob;
    // The collection of the recommendations that refresh started last.
    private Job recommendationsJob;

    /**
     * The initial flag seeds whether the mobile-data dialog is considered visible.
     */
    public MovieDetailViewModel(Page page2, String str, boolean z, ContentSelectionHandler fireTvKeyEventHelper, ContentSelectionHandler downloadRepository, ConnectivityMonitor connectivityManager2, m_2 sessionManager, MovieDetailsUseCase startupDataFetcher, AssetLanguageUseCase startupProfileRepository, WatchProgressAdapter watchProgressAdapter, AccountUseCase userProfileRepository, UserEventTracker localAnalyticsDataSourceHelper, PreferencesRepository uiModeFactory, WatchProgressAdapter offlineWatchProgressAdapter) {
        super(sessionManager, watchProgressAdapter, userProfileRepository, offlineWatchProgressAdapter, localAnalyticsDataSourceHelper, uiModeFactory);
        RuntimeChecks.checkNotNullParameter(page2, "page");
        RuntimeChecks.checkNotNullParameter(str, "assetId");
        RuntimeChecks.checkNotNullParameter(connectivityManager2, "connectivityManager");
        RuntimeChecks.checkNotNullParameter(localAnalyticsDataSourceHelper, "localAnalyticsDataSourceHelper");
        this.page = page2;
        this.assetId = str;
        this.isDownloadOverMobileDataDialogVisible = z;
        this.downloadsHelper = fireTvKeyEventHelper;
        this.mediaRepository = downloadRepository;
        this.connectivityManager = connectivityManager2;
        this.mediaSession = sessionManager;
        this.playbackTracker = startupDataFetcher;
        this.analyticsTracker = startupProfileRepository;
        // State starts from the shared default, so the screen shows loading until new state is
        // set.
        this.viewState = StateFlowKt.MutableStateFlow(MovieDetailViewState.DEFAULT);
    }

    @Override
    public final StateFlow getState() {
        return this.viewState;
    }

    /** The screen's state (the movie, its page of recommendations, loading, error and the dialog flag). */
    public final StateFlow getViewState() {
        return this.viewState;
    }

    /**
     * Loads the movie again: loading is shown and the error cleared (mask 57 keeps the page, the movie and the two
     * flags), then each result of the movie's details goes to MovieActionsLoader, which stores it and its actions.
     */
    public final void refresh() {
        MutableStateFlow state = this.viewState;
        Object value;
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, MovieDetailViewState.copy$default((MovieDetailViewState) value, (Page) null, true, (Movie) null, false, false, 57)));
        if (this.detailsJob != null) {
            this.detailsJob.cancel(null);
        }
        this.detailsJob = ud.a.q0(ud.a.t0(this.playbackTracker.movieDetails(this.assetId), new MovieActionsLoader(this)), ld.b_2.M(this));
        // The titles similar to the movie, in the session's language: RecommendationsLoader puts them in the page.
        if (this.recommendationsJob != null) {
            this.recommendationsJob.cancel(null);
        }
        this.recommendationsJob = ud.a.q0(ud.a.t0(this.analyticsTracker.observeAssetLanguage(this.assetId, this.language), new RecommendationsLoader(this)), ld.b_2.M(this));
    }

    /**
     * Handles the screen's actions: a refresh reloads the movie, closing the mobile-data dialog hides it; a download is
     * added, paused, or allowed over mobile data.
     */
    public final void processAction(MovieDetailAction action) {
        RuntimeChecks.checkNotNullParameter(action, "action");
        if (action instanceof RefreshMovieDetailsAction) {
            refresh();
        } else if (action instanceof CloseDownloadOverMobileDataDialogAction) {
            resetState();
        } else if (action instanceof AddDownloadAction) {
            MovieDetailViewModelPartsKt.addDownload(this, ((AddDownloadAction) action).movie);
        } else if (action instanceof PauseDownloadAction) {
            this.downloadsHelper.selectAsset(((PauseDownloadAction) action).asset.getId());
        } else if (action instanceof UpdateDownloadOnMobileDataAction) {
            MovieDetailViewModelPartsKt.updateDownloadOnMobileData(this);
        }
    }

    /**
     * Retries until compareAndSet wins, so a concurrent update is never overwritten by a stale
     * copy. Mask 47 keeps every field except the dialog flag, which is set to false.
     */
    public final void resetState() {
        MutableStateFlow mutableStateSource;
        Object value;
        do {
            mutableStateSource = this.viewState;
            value = mutableStateSource.getValue();
        } while (!mutableStateSource.compareAndSet(value, MovieDetailViewState.copy$default((MovieDetailViewState) value, (Page) null, false, (Movie) null, false, false, 47)));
    }
}

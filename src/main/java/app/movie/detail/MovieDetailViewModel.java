package app.movie.detail;

import android.support.v4.media.session.m_2;

import app1001.common.domain.model.Movie;
import app1001.common.domain.model.cms.Page;

import app.content2.AccountUseCase;
import app.content2.AssetLanguageUseCase;
import app.content2.ContentSelectionHandler;
import app.content2.MovieDetailsUseCase;
import app.content2.WatchProgressAdapter;

import app.domain.AnalyticsTracker;
import app.domain.DownloadsHelper;
import app.domain.MediaRepository;
import app.domain.PlaybackTracker;

import app.flow.builders.StateSources;
import kotlinx.coroutines.flow.MutableStateFlow;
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
    public final DownloadsHelper downloadsHelper;
    public final MediaRepository mediaRepository;
    public final ConnectivityMonitor connectivityManager;
    public final m_2 mediaSession;
    public final PlaybackTracker playbackTracker;
    public final AnalyticsTracker analyticsTracker;
    public final MutableStateFlow viewState;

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
        this.viewState = StateSources.create(MovieDetailViewState.DEFAULT);
    }

    @Override
    public final StateFlow getState() {
        return this.viewState;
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
        } while (!mutableStateSource.compareAndSet(value, MovieDetailViewState.copy((MovieDetailViewState) value, (Page) null, false, (Movie) null, false, false, 47)));
    }
}

/*
 * Builds the movie detail view model from the screen's page, asset id and initial dialog flag,
 * pulling each dependency out of the application component. Every create call builds fresh
 * dependencies, including separate network helpers and local repositories.
 */
package app.movie.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.support.v4.media.session.m_2;

import app1001.common.domain.model.cms.Page;

import app.actions.AppComponent;
import app.actions.ProviderFactoryD;
import app.actions.ModuleProvider;

import app.auth.FavoriteAssetRepository;

import cache.CacheStore;

import app.content2.AccountUseCase;
import app.content2.AssetLanguageUseCase;
import app.content2.ContentSelectionHandler;
import app.content2.MovieDetailsUseCase;
import app.content2.WatchProgressAdapter;

import app.network.ConnectivityMonitor;

import app.prefs.store.PreferencesRepository;

import app.user.UserEventTracker;

public final class MovieDetailViewModelFactory implements ViewModelProvider.Factory {
    public final ProviderFactoryD component;
    public final Page page;
    public final String assetId;
    /**
     * Becomes the view model's initial isDownloadOverMobileDataDialogVisible value.
     */
    public final boolean initialFlag;

    public MovieDetailViewModelFactory(ProviderFactoryD componentProvider, Page page2, String assetId, boolean z) {
        this.component = componentProvider;
        this.page = page2;
        this.assetId = assetId;
        this.initialFlag = z;
    }

    @Override
    public final ViewModel create(Class cls) {
        Page page = this.page;
        String str = this.assetId;
        boolean z = this.initialFlag;
        ModuleProvider moduleProvider = this.component.moduleProvider;
        // Each ContentSelectionHandler wraps its own createNetworkHelper result; the first becomes
        // the view model's downloadsHelper, the second its mediaRepository.
        CacheStore createNetworkHelper = moduleProvider.component.createNetworkHelper();
        ContentSelectionHandler contentSelectionHandler = new ContentSelectionHandler(createNetworkHelper);
        AppComponent appComponent = moduleProvider.component;
        CacheStore createNetworkHelper2 = appComponent.createNetworkHelper();
        ContentSelectionHandler contentSelectionHandler2 = new ContentSelectionHandler(createNetworkHelper2);
        // The provider's value is cast, so it must yield a ConnectivityMonitor or the cast throws
        // ClassCastException.
        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) appComponent.eventTrackerProvider.get();
        m_2 sessionManager = appComponent.createSessionManager();
        MovieDetailsUseCase movieDetailsUseCase = AppComponent.createMovieDetailsUseCase(appComponent);
        AssetLanguageUseCase assetLanguageUseCase = AppComponent.createAssetLanguageUseCase(appComponent);
        FavoriteAssetRepository localRepository = appComponent.createLocalRepository();
        // Two WatchProgressAdapters are built over separate createLocalRepository results; this
        // one goes in as watchProgressAdapter and the second as offlineWatchProgressAdapter.
        WatchProgressAdapter progressAdapter = new WatchProgressAdapter(localRepository);
        AccountUseCase accountUseCase = AppComponent.createAccountUseCase(appComponent);
        UserEventTracker userEventTracker = (UserEventTracker) appComponent.userEventTrackerProvider.get();
        PreferencesRepository deviceProfile = appComponent.createDeviceProfile();
        FavoriteAssetRepository localRepository2 = appComponent.createLocalRepository();
        // Argument order must follow the view model constructor, where the two
        // ContentSelectionHandlers and the two WatchProgressAdapters share a type and are told
        // apart only by position.
        return new MovieDetailViewModel(page, str, z, contentSelectionHandler, contentSelectionHandler2, connectivityMonitor, sessionManager, movieDetailsUseCase, assetLanguageUseCase, progressAdapter, accountUseCase, userEventTracker, deviceProfile, new WatchProgressAdapter(localRepository2));
    }
}

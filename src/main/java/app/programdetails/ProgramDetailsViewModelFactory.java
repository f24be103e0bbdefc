/*
 * Creates a ProgramDetailsViewModel for the screen arguments it was given, wiring every dependency
 * from the AppComponent reached through providerFactory.moduleProvider. Each call to c builds a
 * fresh object graph: use cases, adapters and repositories are constructed in place, while the
 * asset repository and user event tracker come from the component's providers.
 */
package app.programdetails;

import datasource.ChannelDataSource;
import repository.ProgramRepository;
import repository.RelatedContentRepository;
import usecase.AssetListUseCase;

import android.support.v4.media.session.m_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g1_2;

import app.actions.AppComponent;
import app.actions.ModuleProvider;
import app.actions.ProviderFactoryE;
import app.auth.AssetRepository;
import app.content2.AccountUseCase;
import app.content2.AssetLanguageUseCase;
import app.content2.ShowDetailsUseCase;
import app.content2.WatchProgressAdapter;
import app.prefs.store.PreferencesRepository;
import app.user.UserEventTracker;

import app1001.common.domain.model.cms.Page;

public final class ProgramDetailsViewModelFactory implements g1_2 {
    public final ProviderFactoryE providerFactory;
    public final Page page;
    public final String channelId;
    public final String programId;
    public final long startTime;
    public final long endTime;

    public ProgramDetailsViewModelFactory(ProviderFactoryE providerFactory, Page page, String channelId, String programId, long startTime, long endTime) {
        this.providerFactory = providerFactory;
        this.page = page;
        this.channelId = channelId;
        this.programId = programId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Argument order must follow the ProgramDetailsViewModel constructor. The two
     * WatchProgressAdapter values are separate instances, each wrapping its own
     * createLocalRepository result, and they fill the watchProfileManager and watchProgressAdapter
     * slots.
     */
    @Override
    public final ViewModel c(Class cls) {
        Page page = this.page;
        String channelId = this.channelId;
        String programId = this.programId;
        long startTime = this.startTime;
        long endTime = this.endTime;
        ModuleProvider moduleProvider = this.providerFactory.moduleProvider;
        AppComponent appComponent = moduleProvider.component;
        AssetLanguageUseCase assetLanguageUseCase = AppComponent.createAssetLanguageUseCase(appComponent);
        // showDetailsUseCase is built once and shared. The view model receives it directly, and
        // ProgramRepository gets it both directly and through its contentRepository, which passes
        // through AssetListUseCase and ChannelDataSource.
        ShowDetailsUseCase showDetailsUseCase = new ShowDetailsUseCase(appComponent.createLocalRepository(), (AssetRepository) appComponent.assetRepositoryProvider.get());
        m_2 sessionManager = appComponent.createSessionManager();
        WatchProgressAdapter watchProfileManager = new WatchProgressAdapter(appComponent.createLocalRepository());
        AccountUseCase accountUseCase = AppComponent.createAccountUseCase(appComponent);
        // Provider results are cast to their expected types, so a provider that yields another
        // type fails here with ClassCastException.
        UserEventTracker localAnalyticsDataSourceHelper = (UserEventTracker) appComponent.userEventTrackerProvider.get();
        PreferencesRepository localPreferencesRepository = appComponent.createDeviceProfile();
        WatchProgressAdapter watchProgressAdapter = new WatchProgressAdapter(appComponent.createLocalRepository());
        // RelatedContentRepository is built over the same page object that the view model stores.
        return new ProgramDetailsViewModel(page, channelId, programId, startTime, endTime, assetLanguageUseCase, showDetailsUseCase, sessionManager, watchProfileManager, accountUseCase, localAnalyticsDataSourceHelper, localPreferencesRepository, watchProgressAdapter,
                new ProgramRepository(showDetailsUseCase, new ChannelDataSource(new AssetListUseCase(showDetailsUseCase.contentRepository))),
                new RelatedContentRepository(page));
    }
}

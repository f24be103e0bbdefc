/*
 * Root container for the application's shared dependencies. The constructor fills the Provider
 * fields, each built from this component and an integer key through ComponentProviders.create or
 * ServiceFactory, and wraps some ServiceFactory instances with Providers.scoped. The create
 * methods build a new object on each call: they read dependencies from those providers and call
 * one another, so one CmsRepository or FavoriteAssetRepository pulls in several fresh helpers. The
 * static methods take a component argument and build use cases from the same providers and create
 * methods. retainedComponentBuilder hands this root to a RetainedComponentBuilder.
 */
package app.actions;

import android.content.Context;

import repository.AccountRepository;

import app.auth.ActiveSubscriptionRepository;
import app.auth.AssetRepository;
import app.auth.FavoriteAssetRepository;
import app.cms.data.CmsRepository;
import app.content2.AccountLookup;
import app.content2.AccountUseCase;
import app.content2.AssetLanguageUseCase;
import app.content2.ConfigurationProvider;
import app.content2.MovieDetailsUseCase;
import app.content2.SessionGateway;
import app.content2.ShowDataSource;
import app.content2.ShowDetailsUseCaseImpl;
import app.mapper.PageMapperHolder;
import app.mapper.PageToDomainMapper;
import app.page.PageSource;
import app.prefs.store.ApplicationConfigRepository;
import app.prefs.store.PreferencesRepository;
import app.user.MiddlewareDataSource;

import app1001.common.data.local.LocalDatabase;
import app1001.common.data.local.datasource.LocalDataSourceImpl;
import app1001.common.data.local.di.LocalModule_Companion_ProvideLocalAssetDaoFactory;
import app1001.common.data.local.mapper.LocalAssetMapper;

import storage.StorageBackend;

import cache.CacheStore;

import app.accedo.publish.AccedoOnePublishService;

import contextmodule.ContextModule;

import internal.ComponentMarker;

import androidx.datastore.core.DataStore;

import managers.RootComponent;

import dagger.internal.Provider;
import providers.Providers;

import proxy.NullChecks;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.accedo.control.AccedoControlService;

import usecase.ContentListUseCase;

import switching.ComponentProviders;

public final class AppComponent implements RootComponent, ComponentMarker, GeneratedComponent {
    /**
     * Always refers to this instance; retainedComponentBuilder passes it to the child builder.
     */
    public final AppComponent self;
    /**
     * Supplies the application Context that createMediaService and createNetworkHelper read and
     * null-check each time they run.
     */
    public final ContextModule appModule;

    /**
     * The key passed at construction decides what each provider builds; numbered field names
     * repeat that key, but named ones such as contentServiceProvider (key 1) or
     * assetRepositoryProvider (key 26) do not.
     */
    public Provider appInfoProvider;
    public Provider assetMapperProvider;
    public Provider pageMapperHolderProvider;
    public Provider pageToDomainMapperProvider;
    public Provider databaseProvider;
    public Provider deviceDataProvider;
    public Provider deviceInfoProvider;
    public Provider contentServiceProvider;
    public Provider contentClientProvider;
    public Provider assetRepositoryProvider;
    public Provider locationProvider;
    public Provider configStoreProvider;
    public Provider accountRepositoryProvider;
    public Provider pageSourceProvider;
    public Provider provider2;
    public Provider provider3;
    public Provider provider4;
    public Provider provider5;
    public Provider provider11;
    public Provider provider12;
    public Provider provider17;
    public Provider provider18;
    /**
     * A bare ServiceFactory for key 16, kept without a Providers.scoped wrapper.
     */
    public ServiceFactory provider16;
    public Provider provider19;
    public Provider provider20;
    public Provider provider21;
    public Provider provider22;
    public Provider provider23;
    public Provider provider24;
    /**
     * The raw ServiceFactory for key 25; locationProvider and provider25Lazy are each built by
     * wrapping it with Providers.scoped.
     */
    public ServiceFactory provider25;
    public Provider provider25Lazy;
    public Provider provider27;
    public Provider provider30;
    public Provider provider32;
    public Provider provider33;
    public Provider provider34;
    public Provider provider35;
    public Provider provider36;
    public Provider provider37;
    public Provider applicationObserverProvider;
    // The providers the view model factories read by name; each is one of the keyed providers
    // above (the same object), so a scoped dependency stays one instance.
    public Provider appSettingsProvider;
    public Provider eventTrackerProvider;
    public Provider screenTrackerProvider;
    public Provider textResourcesProvider;
    public Provider topNavigationMapperProvider;
    public Provider menuMapperProvider;
    public Provider userEventTrackerProvider;
    public Provider userSessionProvider;
    public Provider catalogProvider;
    public Provider assetCoordinatorProvider;
    public Provider pageStoreProvider;
    public Provider cmsHttpProvider;
    public Provider cmsSessionProvider;

    /**
     * Every field must be set before any get call, because a keyed provider receives this
     * component and may read other fields while building. The alias assignments at the end copy
     * references, so they must follow their sources or they would copy null.
     */
    public AppComponent(ContextModule module) {
        this.self = this;
        this.appModule = module;
        provider4 = ComponentProviders.create(this, 4);
        provider3 = ComponentProviders.create(this, 3);
        provider5 = ComponentProviders.create(this, 5);
        provider2 = ComponentProviders.create(this, 2);
        contentServiceProvider = ComponentProviders.create(this, 1);
        contentClientProvider = ComponentProviders.create(this, 6);
        pageSourceProvider = ComponentProviders.create(this, 7);
        configStoreProvider = ComponentProviders.create(this, 8);
        deviceDataProvider = ComponentProviders.create(this, 9);
        provider12 = ComponentProviders.create(this, 12);
        provider11 = ComponentProviders.create(this, 11);
        pageToDomainMapperProvider = ComponentProviders.create(this, 10);
        pageMapperHolderProvider = ComponentProviders.create(this, 13);
        applicationObserverProvider = ComponentProviders.create(this, 0);
        deviceInfoProvider = ComponentProviders.create(this, 14);
        appInfoProvider = ComponentProviders.create(this, 15);
        provider17 = ComponentProviders.create(this, 17);
        provider16 = new ServiceFactory(this, 16);
        provider18 = ComponentProviders.create(this, 18);
        provider20 = ComponentProviders.create(this, 20);
        provider21 = ComponentProviders.create(this, 21);
        provider22 = ComponentProviders.create(this, 22);
        provider23 = ComponentProviders.create(this, 23);
        provider24 = ComponentProviders.create(this, 24);
        provider19 = ComponentProviders.create(this, 19);
        provider25 = new ServiceFactory(this, 25);
        // createDeviceRepo and createLocalRepository cast this provider's value to
        // MiddlewareDataSource.
        locationProvider = Providers.scoped(provider25);
        provider27 = ComponentProviders.create(this, 27);
        databaseProvider = ComponentProviders.create(this, 28);
        assetMapperProvider = ComponentProviders.create(this, 29);
        provider25Lazy = Providers.scoped(provider25);
        // The only scoped provider made from a fresh factory (key 31); createLocalRepository and
        // four static factories read their AccountRepository from it.
        accountRepositoryProvider = Providers.scoped(new ServiceFactory(this, 31));
        provider30 = ComponentProviders.create(this, 30);
        provider32 = ComponentProviders.create(this, 32);
        assetRepositoryProvider = ComponentProviders.create(this, 26);
        provider33 = ComponentProviders.create(this, 33);
        provider34 = ComponentProviders.create(this, 34);
        provider35 = ComponentProviders.create(this, 35);
        provider36 = ComponentProviders.create(this, 36);
        provider37 = ComponentProviders.create(this, 37);
        // applicationObserverProvider (key 0) also serves as appSettingsProvider;
        // InjectableApplication reads it under its own name.
        appSettingsProvider = applicationObserverProvider;
        cmsHttpProvider = provider2;
        cmsSessionProvider = provider3;
        pageStoreProvider = provider4;
        userSessionProvider = provider5;
        eventTrackerProvider = provider17;
        screenTrackerProvider = provider18;
        textResourcesProvider = provider20;
        topNavigationMapperProvider = provider21;
        menuMapperProvider = provider22;
        userEventTrackerProvider = provider23;
        catalogProvider = provider24;
        assetCoordinatorProvider = provider27;
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this root component.
        return new RetainedComponentBuilder(self);
    }

    public final ActiveSubscriptionRepository createDeviceRepo() {
        // A new ActiveSubscriptionRepository on each call, built from the key-25 service and a new
        // PreferencesRepository; createSessionGateway uses it.
        return new ActiveSubscriptionRepository((MiddlewareDataSource) locationProvider.get(), createDeviceProfile());
    }

    public final PreferencesRepository createDeviceProfile() {
        // Each call wraps the DataStore from deviceDataProvider in a new repository;
        // createDeviceRepo, createMediaService and createSessionManager each get their own
        // instance.
        return new PreferencesRepository((DataStore) deviceDataProvider.get());
    }

    /** The same as createDeviceProfile: a new repository over the one preferences DataStore. */
    public final PreferencesRepository createDeviceProfile2() {
        return createDeviceProfile();
    }

    public final ApplicationConfigRepository createFeatureClient() {
        // A new repository on each call, given the IO dispatcher and the DataStore from
        // configStoreProvider; createMediaService calls it once for each CmsRepository it builds.
        CoroutineDispatcher preferenceStore = Dispatchers.getIO();
        NullChecks.checkNotNull(preferenceStore);
        DataStore configStore = (DataStore) configStoreProvider.get();
        return new ApplicationConfigRepository(preferenceStore, configStore);
    }

    public final LocalDataSourceImpl createLocalDataSource() {
        // The asset DAO is taken from the LocalDatabase through the LocalModule factory and paired
        // with the LocalAssetMapper; createLocalRepository wraps the result.
        return new LocalDataSourceImpl(LocalModule_Companion_ProvideLocalAssetDaoFactory.provideLocalAssetDao((LocalDatabase) databaseProvider.get()), (LocalAssetMapper) assetMapperProvider.get());
    }

    public final android.support.v4.media.session.m_2 createSessionManager() {
        // Passes a new PreferencesRepository into a new m_2 on each call.
        return new android.support.v4.media.session.m_2(createDeviceProfile());
    }

    public final CmsRepository createMediaService() {
        // Builds a CmsRepository from nine dependencies: the context, the IO dispatcher, both
        // Accedo service clients, the page source, a new config repository, a new preferences
        // repository and both page mappers. Argument order must follow the CmsRepository
        // constructor, and each provider value is cast, so a binding of the wrong type fails here
        // with a ClassCastException.
        Context appContext = appModule.context;
        NullChecks.checkNotNull(appContext);
        CoroutineDispatcher preferenceStore = Dispatchers.getIO();
        NullChecks.checkNotNull(preferenceStore);
        AccedoControlService contentService = (AccedoControlService) contentServiceProvider.get();
        AccedoOnePublishService contentClient = (AccedoOnePublishService) contentClientProvider.get();
        PageSource pageSourceInstance = (PageSource) pageSourceProvider.get();
        ApplicationConfigRepository featureClientInstance = createFeatureClient();
        PreferencesRepository preferencesRepositoryInstance = createDeviceProfile();
        PageToDomainMapper pageToDomainMapperValue = (PageToDomainMapper) pageToDomainMapperProvider.get();
        PageMapperHolder pageMapperHolderValue = (PageMapperHolder) pageMapperHolderProvider.get();
        return new CmsRepository(appContext, preferenceStore, contentService, contentClient, pageSourceInstance, featureClientInstance, preferencesRepositoryInstance, pageToDomainMapperValue, pageMapperHolderValue);
    }

    public final CacheStore createNetworkHelper() {
        Context appContext = appModule.context;
        NullChecks.checkNotNull(appContext);
        // Nothing is cached: each call makes a fresh StorageBackend over the application context
        // and a new CacheStore on it, so every MovieDetailsUseCase gets its own store.
        StorageBackend instance = new StorageBackend(appContext);
        return new CacheStore(instance);
    }

    public final FavoriteAssetRepository createLocalRepository() {
        // Combines a new local data source with the key-25 service and the account repository;
        // both detail use case factories call it, so each gets its own FavoriteAssetRepository.
        return new FavoriteAssetRepository(createLocalDataSource(), (MiddlewareDataSource) locationProvider.get(), (AccountRepository) accountRepositoryProvider.get());
    }

    public static ShowDataSource createShowDataSource(AppComponent component) {
        // ShowDataSource, AccountUseCase, AccountLookup and ContentListUseCase all read the same
        // accountRepositoryProvider field.
        return new ShowDataSource((AccountRepository) component.accountRepositoryProvider.get());
    }

    public static AccountUseCase createAccountUseCase(AppComponent component) {
        return new AccountUseCase((AccountRepository) component.accountRepositoryProvider.get());
    }

    public static SessionGateway createSessionGateway(AppComponent component) {
        // Goes through createDeviceRepo, so each gateway gets a new ActiveSubscriptionRepository
        // over a new PreferencesRepository.
        return new SessionGateway(component.createDeviceRepo());
    }

    public static ConfigurationProvider createConfigurationProvider(AppComponent component) {
        // Each ConfigurationProvider gets its own CmsRepository, with all of that repository's
        // parts rebuilt by createMediaService.
        return new ConfigurationProvider(component.createMediaService());
    }

    public static AssetLanguageUseCase createAssetLanguageUseCase(AppComponent component) {
        // The AssetRepository comes from key 26, whose provider is created after most of the
        // others in the constructor.
        return new AssetLanguageUseCase((AssetRepository) component.assetRepositoryProvider.get());
    }

    public static MovieDetailsUseCase createMovieDetailsUseCase(AppComponent component) {
        // Each call builds three parts: a new FavoriteAssetRepository, the AssetRepository from
        // key 26 and a new CacheStore.
        return new MovieDetailsUseCase(component.createLocalRepository(), (AssetRepository) component.assetRepositoryProvider.get(), component.createNetworkHelper());
    }

    public static ShowDetailsUseCaseImpl createShowDetailsUseCase(AppComponent component) {
        // Like createMovieDetailsUseCase, but without the CacheStore.
        return new ShowDetailsUseCaseImpl(component.createLocalRepository(), (AssetRepository) component.assetRepositoryProvider.get());
    }

    public static AccountLookup createAccountLookup(AppComponent component) {
        // Another reader of the account repository provider, wrapped in an AccountLookup.
        return new AccountLookup((AccountRepository) component.accountRepositoryProvider.get());
    }

    /** The logout use case (the last argument of the home view model), on the shared account repository. */
    public static ContentListUseCase createContentListUseCase(AppComponent component) {
        return new ContentListUseCase((AccountRepository) component.accountRepositoryProvider.get());
    }
}

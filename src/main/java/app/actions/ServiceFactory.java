/*
 * Maps a key, fixed at construction, to the code that builds one dependency, and takes that
 * dependency's inputs from other provider fields of the component or from its create methods.
 * Because inputs arrive through other providers, one get() can build a chain of objects, such as a
 * PageToDomainMapper over an AssetMapperHolder over an ImageUrlMapper, depending on how those
 * fields are wired. Cases that need the application context read it from the component's appModule
 * and stop in NullChecks.checkNotNull when it is missing. Every key from 0 to 37 has a case, and
 * any other key throws an AssertionError carrying the key.
 */
package app.actions;

import android.content.Context;

import app.accedo.control.AccedoControlClient;
import app.accedo.publish.AccedoOnePublishClient;
import app.api.AccedoOneImpl;
import app.api.AuthRepository;
import app.api.SessionStore;
import app.api.StringSource;
import app.auth.AssetRepository;
import app.auth.OnboardingDataSource;
import app.cms.sdk.CmsHttp;
import app.cms.sdk.CmsSettings;
import app.content.ShowRepository;
import app.content.mapper.ContentMapper;
import app.content2.AccountLoader2;
import app.mapper2.VideoMapper;
import app.menu.TopNavigationMapperModule;
import app.menu.TopNavigationMenuMapper;
import app.page.PageLoader;
import app.text.resources.StringTemplates;
import app.user.UserSession;
import app.video.mapping.FavoriteItemMapper;
import app.video.mapping.SmsResponseMapper;
import app.video.mapping.VideoAssetMapper;

import app1001.common.data.local.datasource.LocalAnalyticsDataSourceHelperImpl;
import app1001.common.data.local.datasource.LocalUserAuthDataSourceImpl;
import app1001.common.domain.model.device.DeviceInfo;

import com.brightcove.player.edge.Catalog;

import hp.AccedoEntryStore;
import hp.PageStore;

import keyvalue.KeyValueStores;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.network.ConnectivityMonitor;
import network.VpnDetector;


import repository.AccountRepository;

import service.CmsSession;

import app.mapper.AssetMapperHolder;
import app.mapper.ImageUrlMapper;
import app.mapper.PageMapperHolder;
import app.mapper.PageToDomainMapper;

import app1001.common.data.local.di.LocalModule_Companion_ProvideLocalDatabaseFactory;
import app1001.common.data.local.mapper.LocalAssetMapper_Factory;

import dagger.internal.Provider;

import observer.ApplicationObserver;

import proxy.NullChecks;

/**
 * The component's switching provider (Dagger's SwitchingProvider): builds the dependency picked by
 * the key on every get(). Scoped fields wrap it (ComponentProviders.create, Providers.scoped), so
 * those build once; the dependencies a key needs come from the component's provider fields.
 */
public final class ServiceFactory implements Provider<Object> {
    /**
     * Supplies each case's inputs through its provider fields and create methods; get() reads this
     * field but never assigns to it.
     */
    public final AppComponent component;
    /**
     * Chooses the case in get(); since it never changes, one instance always builds the same kind
     * of object.
     */
    public final int id;

    public ServiceFactory(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        AppComponent comp = component;
        switch (id) {
            case 0:
                return new ApplicationObserver();
            case 1:
                // The CMS configuration service (Accedo Control).
                return new AccedoControlClient((CmsHttp) comp.cmsHttpProvider.get());
            case 2:
                // One HTTP access to the CMS, at the address the app is started with.
                return new CmsHttp(CmsSettings.INSTANCE.getBaseUrl(), CmsSettings.INSTANCE.getApplicationKey(), (Function0<String>) comp.cmsSessionProvider.get());
            case 3:
                // Builds the session from the same CmsSettings values plus getUuid() of the
                // DeviceInfo from deviceInfoProvider, so building a session also obtains device
                // info first.
                return new CmsSession(CmsSettings.INSTANCE.getBaseUrl(), CmsSettings.INSTANCE.getApplicationKey(), ((DeviceInfo) comp.deviceInfoProvider.get()).getUuid());
            case 4:
                return new AccedoEntryStore((CmsHttp) comp.cmsHttpProvider.get());
            case 5: {
                // Each context-based case reads appModule.context, and NullChecks.checkNotNull
                // throws before a null context reaches a constructor.
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                // createDeviceProfile() is called directly rather than read from a provider field.
                return new LocalUserAuthDataSourceImpl(context, comp.createDeviceProfile());
            }
            case 6:
                // The CMS content service (Accedo One publish: pages, locales, dictionaries).
                return new AccedoOnePublishClient((CmsHttp) comp.cmsHttpProvider.get());
            case 7: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                return new PageLoader(context, (PageStore) comp.pageStoreProvider.get());
            }
            case 8: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                // Keys 8 and 9 come from KeyValueStores factory functions, one for the application
                // configuration and one for preferences, both over the same context.
                return KeyValueStores.applicationConfiguration(context);
            }
            case 9: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                return KeyValueStores.preferences(context);
            }
            case 10:
                // Keys 10, 11 and 12 nest: the mapper takes its holder from provider11, and the
                // holder takes its ImageUrlMapper from provider12. Key 13 wraps the mapper from
                // pageToDomainMapperProvider.
                return new PageToDomainMapper((AssetMapperHolder) comp.provider11.get());
            case 11:
                return new AssetMapperHolder((ImageUrlMapper) comp.provider12.get());
            case 12:
                return new ImageUrlMapper();
            case 13:
                return new PageMapperHolder((PageToDomainMapper) comp.pageToDomainMapperProvider.get());
            case 14: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                // Reads the Android ID, screen size, build fields and UI mode, plus the stored
                // installation UUID, which is written to preferences the first time.
                return DeviceInfoModule.provideDeviceInfo(context);
            }
            case 15: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                // Label, version name and package name of this app; the version is empty when the
                // package lookup fails.
                return DeviceInfoModule.provideAppInfo(context);
            }
            case 16:
                // The device's push token, sent when the device is registered.
                return new StringSource();
            case 17: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                // The connectivity object both the Kotlin (network.ConnectivityManager) and the Java
                // (ConnectivityMonitor) screens hold.
                return new ConnectivityMonitor(context);
            }
            case 18: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                return new VpnDetector(context);
            }
            case 19:
                // The application's scope: lives as long as the process; a failed child does not
                // cancel it.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            case 20: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                return new StringTemplates(context);
            }
            case 21:
                return new TopNavigationMenuMapper();
            case 22:
                return new TopNavigationMapperModule();
            case 23: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                return new LocalAnalyticsDataSourceHelperImpl(context);
            }
            case 24: {
                // The Playback API of the configured video platform (its endpoint, account and policy key).
                app1001.common.domain.model.cms.ApplicationConfiguration config = comp.createFeatureClient().getConfiguration();
                return new Catalog.Builder(new com.brightcove.player.event.EventEmitterImpl(), config.getBrightcoveAccountId())
                        .setBaseURL(config.getOvpEndpoint())
                        .setPolicy(config.getBrightcovePolicyKey())
                        .build();
            }
            case 25:
                // The middleware (backend) source; also the account data source of key 31.
                return new AuthRepository(Dispatchers.getIO(), (SmsResponseMapper) comp.provider34.get(), (VideoAssetMapper) comp.provider35.get(), (FavoriteItemMapper) comp.provider36.get(), (AccedoOneImpl) comp.provider37.get(), comp.createFeatureClient(), (StringSource) comp.provider16.get(), comp.createDeviceProfile(), (UserSession) comp.userSessionProvider.get(), (SessionStore) comp.provider33.get());
            case 26:
                // The value of locationProvider is cast to MiddlewareDataSource here, to
                // SessionDataSource in key 27 and to AuthRepository in key 31. It must therefore
                // be all three types, or one of these casts fails when its key is built.
                return new AssetRepository((kotlinx.coroutines.CoroutineScope) comp.provider19.get(), Dispatchers.getIO(), (app.user.MiddlewareDataSource) comp.locationProvider.get(), comp.createLocalDataSource(), (ShowRepository) comp.provider30.get(), comp.createFeatureClient(), (AccountRepository) comp.accountRepositoryProvider.get(), (UserSession) comp.userSessionProvider.get());
            case 27: {
                // The content rating controller: the rating preferences.
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                return new app.content2.ContentRatingPreferences(context, (app.api.SessionDataSource) comp.locationProvider.get(), comp.createFeatureClient());
            }
            case 28: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                return LocalModule_Companion_ProvideLocalDatabaseFactory.provideLocalDatabase(context);
            }
            case 29:
                return LocalAssetMapper_Factory.newInstance();
            case 30:
                // Builds its ContentMapper inline around another createFeatureClient() result
                // instead of taking one from a provider.
                return new ShowRepository(Dispatchers.getIO(), comp.createLocalDataSource(), comp.createDeviceProfile(), comp.createFeatureClient(), (VideoMapper) comp.provider32.get(), new ContentMapper(comp.createFeatureClient()), (UserSession) comp.userSessionProvider.get());
            case 31:
                // The account repository: the middleware source serves as account source too.
                return new OnboardingDataSource((AuthRepository) comp.provider25Lazy.get(), (UserSession) comp.userSessionProvider.get(), comp.createLocalDataSource(), (AuthRepository) comp.locationProvider.get(), comp.createDeviceProfile(), AppComponent.createSessionGateway(comp));
            case 32:
                // AccountLoader2 is made here around the repository from
                // accountRepositoryProvider, so each VideoMapper gets its own loader.
                return new VideoMapper(comp.createFeatureClient(), new AccountLoader2((AccountRepository) comp.accountRepositoryProvider.get()));
            case 33:
                // Where the middleware's requests go (its base URL, from the setting or the configuration).
                return new SessionStore(comp.createFeatureClient());
            case 34:
                return new SmsResponseMapper();
            case 35:
                return new VideoAssetMapper(comp.createFeatureClient());
            case 36:
                return new FavoriteItemMapper(comp.createFeatureClient());
            case 37:
                // The middleware's Accedo One access: its requests carry the app's CMS session (key 3).
                return new AccedoOneImpl((Function0<String>) comp.cmsSessionProvider.get());
            default:
                // Keys whose bindings this component does not build.
                throw new AssertionError(id);
        }
    }
}

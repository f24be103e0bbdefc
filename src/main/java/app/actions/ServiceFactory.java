package app.actions;

import android.content.Context;

import app.accedo.control.AccedoControlClient;
import app.accedo.publish.AccedoOnePublishClient;
import app.cms.sdk.CmsHttp;
import app.cms.sdk.CmsSettings;
import app.menu.TopNavigationMapperModule;
import app.menu.TopNavigationMenuMapper;
import app.page.PageLoader;
import app.text.resources.StringTemplates;
import app.video.mapping.SmsResponseMapper;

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
    public final AppComponent component;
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
                return new CmsSession(CmsSettings.INSTANCE.getBaseUrl(), CmsSettings.INSTANCE.getApplicationKey(), ((DeviceInfo) comp.deviceInfoProvider.get()).getUuid());
            case 4:
                return new AccedoEntryStore((CmsHttp) comp.cmsHttpProvider.get());
            case 5: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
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
                return KeyValueStores.applicationConfiguration(context);
            }
            case 9: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                return KeyValueStores.preferences(context);
            }
            case 10:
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
                return DeviceInfoModule.provideDeviceInfo(context);
            }
            case 15: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                return DeviceInfoModule.provideAppInfo(context);
            }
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
            case 24:
                return new Catalog();
            case 28: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                return LocalModule_Companion_ProvideLocalDatabaseFactory.provideLocalDatabase(context);
            }
            case 29:
                return LocalAssetMapper_Factory.newInstance();
            case 34:
                return new SmsResponseMapper();
            // Keys 16, 33 and 37 are the middleware's Accedo One access (AccedoOneImpl), its token
            // source (StringSource) and its session store (SessionStore), which the tree lacks; key 27
            // is the content rating controller (app.content2.ContentRatingController).
            // Left out until their classes compile (see this file's history for the full lines):
            // 23 LocalAnalyticsDataSourceHelperImpl(context), 25 app.api.AuthRepository (the
            // middleware source), 26 app.auth.AssetRepository, 30 app.content.ShowRepository,
            // 31 app.auth.OnboardingDataSource (the account repository), 32 app.mapper2.VideoMapper,
            // 35 VideoAssetMapper, 36 FavoriteItemMapper.
            default:
                // Keys whose bindings this component does not build.
                throw new AssertionError(id);
        }
    }
}

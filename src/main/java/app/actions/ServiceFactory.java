package app.actions;

import android.content.Context;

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
            case 10:
                return new PageToDomainMapper((AssetMapperHolder) comp.provider11.get());
            case 11:
                return new AssetMapperHolder((ImageUrlMapper) comp.provider12.get());
            case 12:
                return new ImageUrlMapper();
            case 13:
                return new PageMapperHolder((PageToDomainMapper) comp.pageToDomainMapperProvider.get());
            case 28: {
                Context context = comp.appModule.context;
                NullChecks.checkNotNull(context);
                return LocalModule_Companion_ProvideLocalDatabaseFactory.provideLocalDatabase(context);
            }
            case 29:
                return LocalAssetMapper_Factory.newInstance();
            default:
                // Keys whose bindings this component does not build.
                throw new AssertionError(id);
        }
    }
}

/*
 * Creates view models for two screens, chosen by factoryId. The untyped first and second arguments
 * must match that choice. Id 0 expects a ProviderFactoryF and a Page and yields a
 * MyContentViewModel. Any other id expects a ProviderFactoryG and a module List and yields a
 * ContainerViewModel. modelClass is not consulted, so the id alone decides the result.
 */
package app.asset.tracking;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.actions.AppComponent;
import app.actions.ModuleProvider;
import app.actions.ProviderFactoryF;
import app.actions.ProviderFactoryG;
import app.auth.AssetRepository;
import app.container.ContainerViewModel;
import app.content2.EpisodeUseCase;
import app.content2.WatchProgressAdapter;
import app.prefs.store.PreferencesRepository;

import app1001.common.domain.model.cms.Page;

import java.util.List;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int factoryId;
    public final Object first;
    public final Object second;

    public ViewModelFactory(int factoryId, Object first, Object second) {
        this.factoryId = factoryId;
        this.first = first;
        this.second = second;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // An argument of the wrong type for the id fails here with a ClassCastException.
        switch (this.factoryId) {
            case 0: {
                ModuleProvider provider = ((ProviderFactoryF)this.first).provider;
                Page page = (Page)this.second;
                AppComponent component = provider.component;
                // Each adapter wraps its own createLocalRepository call; the order matches the
                // constructor's continue-watch, watchlist and catalog parameters.
                WatchProgressAdapter assetsRepository = new WatchProgressAdapter(component.createLocalRepository());
                WatchProgressAdapter watchlistRepository = new WatchProgressAdapter(component.createLocalRepository());
                WatchProgressAdapter catalogRepository = new WatchProgressAdapter(component.createLocalRepository());
                PreferencesRepository deviceProfile = component.createDeviceProfile();
                return new MyContentViewModel(page, assetsRepository, watchlistRepository, catalogRepository, deviceProfile);
            }
            // Covers every id other than 0, not just one.
            default: {
                ModuleProvider provider = ((ProviderFactoryG)this.first).provider;
                List modules = (List)this.second;
                // The episode use case takes a fresh local repository, the asset repository from
                // its provider and a new session manager.
                EpisodeUseCase carouselUseCase = new EpisodeUseCase(provider.component.createLocalRepository(), (AssetRepository)provider.component.assetRepositoryProvider.get(), provider.component.createSessionManager());
                PreferencesRepository deviceProfile = provider.component.createDeviceProfile();
                return new ContainerViewModel(modules, carouselUseCase, deviceProfile);
            }
        }
    }
}

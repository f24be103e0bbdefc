/*
 * Builds a ContainerPageViewModel for a category page that also carries a sort order. Page, title,
 * id, type and sort order are passed on exactly as stored, all but the page as strings. c
 * assembles the other collaborators from the app component reached through the stored
 * ProviderFactoryB. These are a tracking use case over the asset repository, a language use case,
 * a watch progress adapter over the local repository, a configuration provider over the media
 * service, the preferences repository and a session manager.
 */
package app.category;

import android.support.v4.media.session.m_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g1_2;

import app1001.common.domain.model.cms.Page;

import app.cms.data.CmsRepository;

import app.actions.AppComponent;
import app.actions.ProviderFactoryB;
import app.actions.ModuleProvider;

import app.prefs.store.PreferencesRepository;

import app.auth.AssetRepository;
import app.auth.FavoriteAssetRepository;

import app.content2.AssetLanguageUseCase;
import app.content2.ConfigurationProvider;
import app.content2.ContentTrackingUseCase;
import app.content2.WatchProgressAdapter;

public final class CategoryViewModelFactoryWithSort implements g1_2 {

    public final ProviderFactoryB component;
    public final Page page;
    public final String categoryTitle;
    public final String categoryId;
    public final String categoryType;
    public final String sortOrder;

    public CategoryViewModelFactoryWithSort(ProviderFactoryB component, Page page, String categoryTitle, String categoryId, String categoryType, String sortOrder) {
        super();
        this.component = component;
        this.page = page;
        this.categoryTitle = categoryTitle;
        this.categoryId = categoryId;
        this.categoryType = categoryType;
        this.sortOrder = sortOrder;
    }

    @Override
    public final ViewModel c(final Class clazz) {
        Page page = this.page;
        String categoryTitle = this.categoryTitle;
        String categoryId = this.categoryId;
        // The type stays a string here, so no name check happens when the view model is built.
        String categoryType = this.categoryType;
        String sortOrder = this.sortOrder;

        ModuleProvider moduleProvider = this.component.provider;

        AssetRepository assetRepository =(AssetRepository) moduleProvider.component.assetRepositoryProvider.get();

        ContentTrackingUseCase trackingUseCase= new ContentTrackingUseCase(assetRepository);

        // Every later dependency comes from this one AppComponent, the same one that supplied the
        // asset repository.
        AppComponent appComponent = moduleProvider.component;

        AssetLanguageUseCase languageUseCase = AppComponent.createAssetLanguageUseCase(appComponent);

        FavoriteAssetRepository favProvider=appComponent.createLocalRepository();

        WatchProgressAdapter wpa=new WatchProgressAdapter(favProvider);

        CmsRepository cmsRepository=appComponent.createMediaService();

        ConfigurationProvider configurationProvider=new ConfigurationProvider(cmsRepository);

        PreferencesRepository preferencesRepository=appComponent.createDeviceProfile();

        m_2 sessionManager=appComponent.createSessionManager();


        // Argument order must match the ContainerPageViewModel constructor; none of the five
        // strings is checked here, so a swap would go unnoticed.
        return new ContainerPageViewModel(page,categoryTitle,categoryId,categoryType,sortOrder,trackingUseCase,languageUseCase,wpa,configurationProvider,preferencesRepository,sessionManager);
    }
}

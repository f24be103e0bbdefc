/*
 * Builds a CategoryViewModel from the stored page and category values plus objects taken from the
 * app's dependency graph. The category type is stored as a string and becomes a Category.Type only
 * when c runs. The two use cases are each built around an asset repository from the same provider.
 */
package app.category;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g1_2;

import app1001.common.domain.model.Category;
import app1001.common.domain.model.cms.Page;

import app.actions.AppComponent;
import app.actions.ModuleProvider;

import app.prefs.store.PreferencesRepository;

import app.auth.AssetRepository;

import app.content2.ContentBookmarkUseCase;
import app.content2.ContentRatingUseCase;

public final class CategoryViewModelFactory implements g1_2 {

    public final CategoryComponent component;
    public final Page page;
    public final String categoryTitle;
    public final String categoryId;
    public final String categoryType;

    public CategoryViewModelFactory(CategoryComponent categoryComponent, Page component, String categoryTitle, String component3, String categoryType) {
        super();
        this.component = categoryComponent;
        this.page = component;
        this.categoryTitle = categoryTitle;
        this.categoryId = component3;
        this.categoryType = categoryType;
    }

    @Override
    public final ViewModel c(final Class clazz) {
        Page component = this.page;
        String categoryTitle = this.categoryTitle;
        String component3 = this.categoryId;
        // A string that names no constant makes valueOf throw, so nothing else is fetched or
        // built.
        Category.Type categoryType = Category.Type.valueOf(this.categoryType);

        // The cast requires the component to be the activity component's ProviderFactoryA. Any other type fails with
        // ClassCastException.
        ModuleProvider moduleProvider = ((app.actions.ProviderFactoryA) this.component).moduleProvider;

        AssetRepository assetRepository = (AssetRepository) moduleProvider.component.assetRepositoryProvider.get();
        ContentRatingUseCase ratingUseCase=new ContentRatingUseCase(assetRepository);

        AppComponent appComponent=moduleProvider.component;

        // The provider is asked a second time, so the bookmark use case gets its own get() result,
        // whatever scoping the provider applies.
        assetRepository=(AssetRepository) appComponent.assetRepositoryProvider.get();

        ContentBookmarkUseCase bookmarkUseCase= new ContentBookmarkUseCase(assetRepository);

        PreferencesRepository preferencesRepository=appComponent.createDeviceProfile();


        // Whatever class is passed in, the result is always a CategoryViewModel.
        return new CategoryViewModel(component,categoryTitle,component3,categoryType,ratingUseCase,bookmarkUseCase,preferencesRepository);
    }
}

/*
 * Owns the category screen's state and starts its first load. It keeps the page and category
 * identity, and stores the two use cases as the asset source and subscription store. Its mutable
 * uiState is seeded with a loading state. pagingSource mirrors the preferences' package type for
 * as long as the view model's scope lives.
 */
package app.category;

import app1001.common.domain.model.Category;
import app1001.common.domain.model.cms.Page;

import app.velvevio.BaseViewModel;

import builders.CoroutineBuilders;

import domain.AssetSource;
import domain.SubscriptionStore;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import velvevio.CoroutineUtils;

import lang.Intrinsics;

import app.prefs.store.PreferencesRepository;

import scopes.ViewModelScopes;

import sharing.SharingPolicies;

import stateflow.StateFlows;

import app.content2.ContentBookmarkUseCase;
import app.content2.ContentRatingUseCase;

public final class CategoryViewModel extends BaseViewModel {

    public final Page page;
    public final String categoryId;
    public final Category.Type categoryType;
    public final AssetSource assetSource;
    public final SubscriptionStore subscriptionStore;
    public final MutableStateFlow<CategoryDataState> uiState;

    public final StateFlow pagingSource;

    public CategoryViewModel(Page page, String categoryTitle, String categoryId, Category.Type categoryType, ContentRatingUseCase assetSource, ContentBookmarkUseCase subscriptionStore, PreferencesRepository preferences) {
        super();
        // The use cases and preferences get no null check here; preferences is dereferenced a few
        // lines below.
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryType, "categoryType");
        this.page = page;
        this.categoryId = categoryId;
        this.categoryType = categoryType;
        this.assetSource = assetSource;
        this.subscriptionStore = subscriptionStore;
        // Mask 250 yields the given title, empty items, isLoading true, offset 0, no more pages,
        // MOVIE and a Grid template.
        this.uiState = StateFlows.create(new CategoryDataState(categoryTitle, true, 250));

        // The current package type is the initial value, so readers have a value before the flow
        // first emits.
        this.pagingSource = CoroutineUtils.stateIn(preferences.getPackageTypeFlow(), ViewModelScopes.of(this), SharingPolicies.defaultPolicy, preferences.getPackageType());

        // Runs last, after every field, including uiState and pagingSource, has been set.
        new CategoryRefresh(this).refresh();
    }

    public final StateFlow getUiState() {
        return uiState;
    }

}

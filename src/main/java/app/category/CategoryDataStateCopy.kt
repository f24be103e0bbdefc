// The named-argument copy of app.category.CategoryDataState for its Kotlin writers (CategoryPageFetcher,
// CategoryPagesLoader, ContinueWatchingLoader, RecommendationsLoader); the Java class has only the static masked copy.
package app.category

/** A copy of this state with the loading flag replaced. */
fun CategoryDataState.copy(isLoading: Boolean): CategoryDataState =
    CategoryDataState(title, items, isLoading, isError, offset, hasMorePage, assetType, template)

// "View all" listing event (handled by app/category/ui/EventHandlerRef.kt for app.category.ContainerPageViewModel,
// sent by category.CategoryScreen): app.category.AssetsQuery under the name these callers use;
// its one event is app.category.FetchAssetsFromQuery (the page that starts at an offset).
package app1001.common.feature.category

typealias ViewAllEvent = app.category.AssetsQuery

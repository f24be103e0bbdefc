// app.category.AssetsQuery: what the "view all" listing asks of app.category.ContainerPageViewModel
// (app1001.common.feature.category.ViewAllEvent names it); FetchAssetsFromQuery(offset) loads the page at offset.
package app.category

/** A query of the view-all listing. */
interface AssetsQuery

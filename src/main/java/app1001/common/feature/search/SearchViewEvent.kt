// Search screen event (handled by app.search.state.SearchEventHandler, k8.SearchViewModel.setEvent).
package app1001.common.feature.search

/** What the search screen asks its view model to do (k8.SubmitQuery, k8.FetchFullAsset, ...). */
interface SearchViewEvent

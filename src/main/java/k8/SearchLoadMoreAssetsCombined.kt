// Search event: the results grid reached its end, the tabs with more pages load their next one (app.search.state.SearchEventHandler).
package k8

import app1001.common.feature.search.SearchViewEvent

data object SearchLoadMoreAssetsCombined : SearchViewEvent

// Search event: the picked hit was opened, the selection is cleared (app.search.state.SearchEventHandler).
package k8

import app1001.common.feature.search.SearchViewEvent

data object InvalidateSearch : SearchViewEvent

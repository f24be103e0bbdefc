// Search event: the picked hit was opened, the selection is cleared (app.search.state.SearchEventHandler); missing from the first commit.
package k8

import app1001.common.feature.search.SearchViewEvent

data object InvalidateSearch : SearchViewEvent

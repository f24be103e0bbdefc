// Search event: the query is cleared and every tab reset (app.search.state.SearchEventHandler); missing from the first commit.
package k8

import app1001.common.feature.search.SearchViewEvent

data object ClearQueryAndReset : SearchViewEvent

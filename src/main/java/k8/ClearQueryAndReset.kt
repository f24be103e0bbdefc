// Search event: the query is cleared and every tab reset (app.search.state.SearchEventHandler).
package k8

import app1001.common.feature.search.SearchViewEvent

data object ClearQueryAndReset : SearchViewEvent

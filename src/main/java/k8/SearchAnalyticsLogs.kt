// Search event: the shown results are logged with their count (app.search.state.SearchEventHandler, app.actions.EventForwarder).
package k8

import app1001.common.feature.search.SearchViewEvent

data class SearchAnalyticsLogs(val resultCount: Int) : SearchViewEvent

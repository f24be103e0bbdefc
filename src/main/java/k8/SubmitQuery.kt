// Search event: the query text changed (sent by app.search.state.SearchTopAppBar, app.actions.EventForwarder).
package k8

import androidx.compose.ui.text.input.TextFieldValue
import app1001.common.feature.search.SearchViewEvent

data class SubmitQuery(val query: TextFieldValue) : SearchViewEvent

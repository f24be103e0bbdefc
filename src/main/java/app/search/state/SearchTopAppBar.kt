// The search screen's top bar with the query field (used by app.search.state.SearchScreen).
package app.search.state

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.cyneren.ui.SharedComposables
import app1001.common.feature.search.SearchViewEvent
import k8.ClearQueryAndReset
import k8.SubmitQuery
import theme.AppTheme
import tv.app1001.android.R

/**
 * Back (to [onNavUp]) and the query field showing [query]: each edit is submitted (SubmitQuery), the clear button
 * empties the query and the results (ClearQueryAndReset).
 */
@Composable
fun SearchTopAppBar(
    query: String,
    focusRequester: FocusRequester,
    onEvent: (SearchViewEvent) -> Unit,
    onNavUp: () -> Unit,
) {
    // The field always shows the caller's query, not its own state, so an edit only appears once
    // the caller passes the new query back after SubmitQuery. Each edit is sent with its cursor at
    // the end of the text; for example, "abc" is sent with TextRange(3).
    TopAppBar(
        backgroundColor = AppTheme.colors.background,
        contentColor = AppTheme.colors.text,
        navigationIcon = {
            IconButton(onClick = onNavUp) {
                // Tapping back only calls onNavUp and sends no SearchViewEvent.
                SharedComposables.BackIcon()
            }
        },
        title = {
            TextField(
                value = query,
                onValueChange = { text -> onEvent(SubmitQuery(TextFieldValue(text, TextRange(text.length)))) },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                placeholder = { Text(stringResource(R.string.search)) },
                singleLine = true,
                trailingIcon = {
                    if (query.isNotEmpty()) {
                        // The clear button exists only while the query is non-empty, so an empty
                        // query leaves the trailing slot blank. Tapping it sends
                        // ClearQueryAndReset rather than a SubmitQuery with empty text.
                        IconButton(onClick = { onEvent(ClearQueryAndReset) }) {
                            SharedComposables.DeleteClearIcon()
                        }
                    }
                },
                colors = TextFieldDefaults.textFieldColors(textColor = AppTheme.colors.text),
            )
        },
    )
}

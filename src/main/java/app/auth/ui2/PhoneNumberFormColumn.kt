/*
 * Shows a searchable list: a text field filters a scrollable list of labelled options, and tapping
 * a row reports that option's value. The query text and the filtered list are both remembered
 * state. The text field's change handler, SearchInputCallback in mode 0, writes the typed text
 * into the query and replaces the filtered list with the matching options. The given layout
 * direction is applied to the field and to each row, but not to the surrounding Box.
 */
package app.auth.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.colors.AppColors
import app.dimens.Dimens
import app.model.LabeledOption

@Composable
fun PhoneNumberFormColumn(
    spacing: Dp,
    layoutDirection: LayoutDirection,
    content: @Composable () -> Unit,
    onSearch: (String?) -> Unit,
    options: List<LabeledOption>,
) {
    // The padding modifiers come before background, so the background fills only the area inside
    // the top spacing and the horizontal screen padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = spacing)
            .padding(horizontal = Dimens.screenHorizontalPadding)
            .background(AppColors.screenBackground),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(modifier = Modifier.fillMaxSize().align(Alignment.TopCenter)) {
            // The query is remembered without a key, so it keeps its text across recompositions.
            val query = remember { mutableStateOf("") }
            // Reset to the new list whenever options changes; otherwise updated as the query is
            // edited.
            val filteredOptions = remember(options) { mutableStateOf(options) }
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                // A new SearchInputCallback is built on each recomposition and captures the
                // current options list. Typing "ab" keeps the options whose labels contain "ab" in
                // any case, such as "xAbx".
                TextField(
                    value = query.value,
                    onValueChange = SearchInputCallback(options, 0, query, filteredOptions)
                )
            }
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // The list is re-read from the filtered state, so each edit to the query
                // recomposes the rows.
                items(filteredOptions.value) { option ->
                    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                        Text(
                            text = option.label,
                            modifier = Modifier.fillMaxWidth().clickable { onSearch(option.value) }
                        )
                        // The caller's content is emitted after every row label, so it appears
                        // once per visible option.
                        content()
                    }
                }
            }
        }
    }
}

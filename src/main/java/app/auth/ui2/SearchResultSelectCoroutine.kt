/*
 * Passes the value of the option at the selected index to the callback, and an out-of-range index
 * throws IndexOutOfBoundsException.
 */
package app.auth.ui2

import androidx.compose.runtime.MutableState
import app.model.LabeledOption

internal suspend fun searchResultSelect(
    onItemSelected: (String?) -> Unit,
    items: List<LabeledOption>,
    selectedIndex: MutableState<Int>
) {
    onItemSelected(items[selectedIndex.value].value)
}

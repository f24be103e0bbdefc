/*
 * Composable wrapper that passes its enabled flag, weight, layout direction, options, per-row
 * content and selection callback straight to DetailsWidgets.SearchableOptionList, in that order.
 */
package app.auth.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.model.LabeledOption
import widgets.DetailsWidgets

@Composable
fun LoginSignupButtonsContent(
    mode: Int,
    enabled: Boolean,
    weight: Dp,
    layoutDirection: LayoutDirection,
    items: List<LabeledOption>,
    content: @Composable () -> Unit,
    onSelect: (String?) -> Unit,
) {
    DetailsWidgets.SearchableOptionList(enabled, weight, layoutDirection, items, content, onSelect)
}

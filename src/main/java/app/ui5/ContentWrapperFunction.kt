/*
 * Declares a composable, private to this file, that takes a ContentState, an action callback, an
 * optional Modifier and a LazyListScope content builder.
 */
package app.ui5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun ContentWrapper(
    state: ContentState,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit
) {

}

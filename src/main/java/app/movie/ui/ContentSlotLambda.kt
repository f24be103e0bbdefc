/*
 * Stores a header and body pair and composes them through ContentSlot inside a column scope,
 * passing a zero flag.
 */
package app.movie.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

class ContentSlotLambda(
    private val header: @Composable () -> Unit,
    private val body: @Composable () -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        ContentSlot(header, body, 0)
    }
}

// app.layout.ColumnScope: androidx.compose.foundation.layout.ColumnScope under an invented readable name; align as the callers call it.
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope

/** ColumnScope's Modifier.align(alignment), with the modifier as first argument. */
fun ColumnScope.align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }

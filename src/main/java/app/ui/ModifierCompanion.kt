// app.ui.ModifierCompanion: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented readable name.
package app.ui

import androidx.compose.ui.Modifier

object ModifierCompanion {
    /** Modifier (the companion), the empty modifier every chain starts from. */
    @JvmField
    val EMPTY: Modifier = Modifier
}

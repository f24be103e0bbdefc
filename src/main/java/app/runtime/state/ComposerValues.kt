// app.runtime.state.ComposerValues: androidx.compose.runtime.Composer.Companion (Empty) under an invented readable name.
package app.runtime.state

import androidx.compose.runtime.Composer

object ComposerValues {
    /** Composer.Empty, the value of a slot that holds nothing yet. */
    @JvmField
    val EMPTY: Any = Composer.Empty
}

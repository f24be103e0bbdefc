// slots.Slots: androidx.compose.runtime.Composer.Empty (a slot never written) under an invented name.
package slots

import androidx.compose.runtime.Composer

object Slots {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

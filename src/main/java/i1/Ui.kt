// i1: androidx.compose.ui (Modifier, Modifier.Companion, Alignment) under obfuscated names.
package i1

import androidx.compose.ui.Alignment

typealias Modifier = androidx.compose.ui.Modifier
typealias a = Alignment.Horizontal
typealias b_2 = Alignment.Vertical
typealias c_2 = Alignment

/** Modifier.Companion (b = the companion instance). */
object k_2 {
    @JvmField val b: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

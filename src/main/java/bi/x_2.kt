// bi.x_2: kotlin.collections.EmptyMap (the shared empty map) under its obfuscated name; callers hand it on as a layout's alignment lines.
package bi

import androidx.compose.ui.layout.AlignmentLine

object x_2 {
    /** EmptyMap, as emptyMap() returns it. */
    @JvmField
    val a: Map<AlignmentLine, Int> = emptyMap()
}

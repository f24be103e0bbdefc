// h2.r0_2: androidx.compose.ui.platform.InspectableValueKt (NoInspectorInfo) under its obfuscated name.
package h2

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object r0_2 {
    /** NoInspectorInfo, the inspector block of modifiers that report nothing. */
    @JvmField val i: (InspectorInfo) -> Unit = NoInspectorInfo
}

// platform.UiLocals: the androidx.compose.ui.platform composition locals that the selection handle re-provides inside
// its popup (LocalViewConfiguration), and ViewSettings: androidx.compose.ui.platform.ViewConfiguration.
package platform

import androidx.compose.ui.platform.LocalViewConfiguration

typealias ViewSettings = androidx.compose.ui.platform.ViewConfiguration

object UiLocals {
    @JvmField
    val SETTINGS = LocalViewConfiguration
}

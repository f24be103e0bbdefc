// ui.setDecorFitsSystemWindowsCompat (PlayerActivity): androidx.core's WindowCompat.setDecorFitsSystemWindows as a Window
// extension.
package ui

import android.view.Window
import androidx.core.view.WindowCompat

fun Window.setDecorFitsSystemWindowsCompat(decorFitsSystemWindows: Boolean) =
    WindowCompat.setDecorFitsSystemWindows(this, decorFitsSystemWindows)

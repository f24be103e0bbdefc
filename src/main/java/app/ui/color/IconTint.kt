// An icon's tint (named by app/cyneren/ui/SharedComposables.kt).
package app.ui.color

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** [color] at the current content alpha, as Material's Icon tints by default. */
@Composable
fun iconTint(color: Color): Color = color.copy(alpha = LocalContentAlpha.current)

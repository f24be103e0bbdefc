// i0.d_2: androidx.compose.foundation.shape.CornerSize(size: Dp) under its obfuscated name.
package i0

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** CornerSize(size.dp). */
fun d_2(size: Int): CornerSize = CornerSize(size.dp)

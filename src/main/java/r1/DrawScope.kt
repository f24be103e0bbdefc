// r1: androidx.compose.ui.graphics.drawscope (DrawScope, DrawContext, Fill) under obfuscated names.
package r1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias g_2 = androidx.compose.ui.graphics.drawscope.DrawScope
typealias f_2 = DrawContext

/** Fill (j_2.a), the default DrawStyle. */
object j_2 {
    @JvmField val a: DrawStyle = Fill
}

/** DrawContext.canvas. */
fun DrawContext.b(): Canvas = canvas

/** DrawContext.size = a packed Size (width in the high 32 bits, height in the low 32 bits, as float bits). */
fun DrawContext.c(packedSize: Long) {
    size = Size(Float.fromBits((packedSize shr 32).toInt()), Float.fromBits(packedSize.toInt()))
}

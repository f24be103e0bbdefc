// dd.MaterialCallsKt: calls into Compose material (Surface, Card, Divider) and ui-text (Font) for dd.j_2, whose Java
// callers cannot name the libraries' mangled (value-class) signatures. `defaults` is the callers' default-argument mask:
// a set bit takes the library's documented default for that parameter.
package dd

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Builds the Font with the library's default style; j_2.v reaches it here.
 */
fun resourceFont(resId: Int, weight: FontWeight): Font = Font(resId, weight)

/**
 * j_2.G passes its mask unchanged. Bits: 1 modifier, 2 shape, 4 color, 8 contentColor, 16 border,
 * 32 elevation. A null modifier or shape falls back even when its bit is clear.
 */
@Composable
fun surface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
    content: @Composable () -> Unit, defaults: Int,
) {
    // The background is resolved first because bit 8 derives the content colour from it: with
    // defaults 12 (4 and 8), the content colour is contentColorFor(MaterialTheme.colors.surface).
    val background = if (defaults and 4 != 0) MaterialTheme.colors.surface else Color(color.toULong())
    // Colours arrive as the packed bits of a Color in a Long, read back through toULong; elevation
    // arrives as a plain float of dp.
    Surface(
        modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        shape = if (defaults and 2 != 0 || shape == null) RectangleShape else shape,
        color = background,
        contentColor = if (defaults and 8 != 0) contentColorFor(background) else Color(contentColor.toULong()),
        border = if (defaults and 16 != 0) null else border,
        elevation = if (defaults and 32 != 0) 0.dp else elevation.dp,
        content = content,
    )
}

/**
 * Same bits as surface, but the content colour always follows the background, whatever bit 8 says.
 */
@Composable
fun card(
    modifier: Modifier?, shape: Shape?, color: Long, border: BorderStroke?, elevation: Float,
    content: @Composable () -> Unit, defaults: Int,
) {
    val background = if (defaults and 4 != 0) MaterialTheme.colors.surface else Color(color.toULong())
    // Defaults here are shapes.medium and 1.dp, not surface's rectangle and 0.dp.
    Card(
        modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        shape = if (defaults and 2 != 0 || shape == null) MaterialTheme.shapes.medium else shape,
        backgroundColor = background,
        contentColor = contentColorFor(background),
        border = if (defaults and 16 != 0) null else border,
        elevation = if (defaults and 32 != 0) 1.dp else elevation.dp,
        content = content,
    )
}

/**
 * Divider's bits differ: 1 modifier, 2 color, 4 thickness, 8 startIndent.
 */
@Composable
fun divider(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, defaults: Int) {
    // With defaults 6, the line is onSurface at 12% alpha and 1.dp thick.
    Divider(
        modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        color = if (defaults and 2 != 0) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
        thickness = if (defaults and 4 != 0) 1.dp else thickness.dp,
        startIndent = if (defaults and 8 != 0) 0.dp else startIndent.dp,
    )
}

// androidx.compose.ui.draw.a: R8-merged statics of AlphaKt, ClipKt and DrawModifierKt under their obfuscated name.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

object a {
    @JvmStatic fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * Adapts a one-argument onDraw to drawBehind's receiver block; the drawing lands beneath the
     * content.
     */
    @JvmStatic fun e(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.drawBehind { onDraw(this) }

    /**
     * The block replaces the content's own drawing: it must call drawContent on its scope, or the
     * content is not drawn.
     */
    @JvmStatic fun f(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent { onDraw(this) }
}

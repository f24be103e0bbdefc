/*
 * Adapts a composable content wrapper to a two-argument lambda. The composer comes from the first
 * argument and the second is ignored. Kind decides whether the stored modifier, content and size
 * go to wrapContent, layoutContent or frameContent.
 */
package app.selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composeutil.ChangedFlags
import reports.ContentLayouts
import screens.ContentWrappers
import shared.ContentFrames

class WrappedComposeLambda(
    val modifier: Modifier,
    val content: Function2<*, *, *>,
    val flags: Int,
    val size: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(b: Composer, i: Int) {
        when (kind) {
            // Each path ORs 1 into the stored flags before ChangedFlags.update, whatever int was
            // passed in.
            0 -> ContentWrappers.wrapContent(modifier, content, b, ChangedFlags.update(flags or 1), size)
            1 -> ContentLayouts.layoutContent(modifier, content, b, ChangedFlags.update(flags or 1), size)
            else -> ContentFrames.frameContent(modifier, content, b, ChangedFlags.update(flags or 1), size)
        }
    }
}

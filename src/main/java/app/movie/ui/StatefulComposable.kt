/*
 * Content lambda that takes a Modifier and draws a container through dd.j_2.G, the renderer also
 * behind ComposableThunk's variant 1, here with null shape and border and zero elevation. The
 * modifier gets a y.d0_2 around a remembered StateUpdateLambda that writes insets into
 * insetsHolder. The remaining slots and settings go to fo.h0_2, wrapped by e1.c_2.c, as the inner
 * content.
 */
package app.movie.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class StatefulComposable(
    @JvmField val insetsHolder: InsetsHolder,
    @JvmField val insets: b0.s1_2,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val flag: Boolean,
    @JvmField val position: Int,
    @JvmField val leading: Function2<Composer, Int, Unit>,
    @JvmField val content: Function3<*, *, *, *>,
    @JvmField val actions: Function2<Composer, Int, Unit>,
    @JvmField val trailing: Function2<Composer, Int, Unit>,
    @JvmField val overlay: Function3<*, *, *, *>,
    @JvmField val layoutConfig: LayoutConfig,
) : Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            // When the caller left the modifier bits at zero, they are set from composer.changed:
            // 4 if the modifier changed, 2 if not.
            dirty = changed or (if (composer.changed(modifier)) 4 else 2)
        }
        // For example, changed 16 with an unchanged modifier gives dirty 18, so a skipping
        // composer skips the whole body.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val holder = insetsHolder
            val holderChanged = composer.changed(holder)
            val currentInsets = insets
            val invalid = holderChanged or composer.changed(currentInsets)
            // Re-create the insets callback only when the holder or the insets change
            var remembered = composer.rememberedValue()
            // The lambda is also created when the remembered slot holds vc.d_2.x.
            if (invalid || remembered === vc.d_2.x) {
                remembered = StateUpdateLambda(0, holder, currentInsets)
                composer.updateRememberedValue(remembered)
            }
            val onInsetsChanged = remembered as Function1<*, *>?
            dd.j_2.G(
                kotlin.jvm.internal.l_2.t(modifier, h2.r0_2.i, y.d0_2(1, onInsetsChanged)),
                null,
                containerColor,
                contentColor,
                null,
                0.0f,
                e1.c_2.c(
                    1772955108,
                    fo.h0_2(flag, position, leading, content, actions, insetsHolder, trailing, overlay, layoutConfig),
                    composer,
                ),
                composer,
                1572864,
                50,
            )
        }
    }

}

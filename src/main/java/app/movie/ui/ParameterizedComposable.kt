/*
 * Captures the full argument list of a text call and replays it on the composer. variant picks
 * between ContentColorLocal.text for 0 and t0.x2_2.a for any other value, and both receive the
 * same arguments in the same order.
 */
package app.movie.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ParameterizedComposable(
    @JvmField val text: String,
    @JvmField val modifier: Modifier,
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    val fontStyle: t2.z_2?,
    @JvmField val fontWeight: t2.d0_2?,
    @JvmField val fontFamily: t2.s_2?,
    @JvmField val letterSpacing: Long,
    @JvmField val textDecoration: z2.j_2?,
    val textAlign: z2.i_2?,
    @JvmField val lineHeight: Long,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val onTextLayout: Function1<*, *>?,
    @JvmField val style: o2.h0_2?,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags1: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val variant: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is not used; only the stored flags reach the target call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                ContentColorLocal.text(
                    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                    letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
                    maxLines, minLines, onTextLayout, style, composer,
                    el.f0_2.c1(changedFlags or 1), el.f0_2.c1(changedFlags1), defaultFlags,
                )
            }
            else -> {
                t0.x2_2.a(
                    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                    letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
                    maxLines, minLines, onTextLayout, style, composer,
                    el.f0_2.c1(changedFlags or 1), el.f0_2.c1(changedFlags1), defaultFlags,
                )
            }
        }
    }
}

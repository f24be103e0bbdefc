/*
 * Supplies one callback for two uses picked by kind: writing two named sizes into an o2_2 record,
 * or pairing two values with the positions first and second. The untyped invoke casts its argument
 * by kind, so kind 0 must receive an o2_2 and every other kind a d2_2.
 */
package app.compose.content

import ai.a
import app.compose.view.o2_2
import app.compose.view.a
import app.compose.view.b
import app.compose.view.c
import app.movie.ui.d2_2
import app.movie.ui.v2_2

/**
 * Shared lambda body; [kind] selects the branch: 0 fills padding inspector info,
 * 5 puts Closed/Open anchors, any other kind puts false/true anchors.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class InspectorLambda(
    val kind: Int,
    val first: Float,
    val second: Float,
) : kotlin.jvm.internal.n_2<ai.b0_2>(1), ni.k_2<Any?, ai.b0_2> {
    override fun invoke(p1: Any?): ai.b0_2 {
        when (kind) {
            0 -> invoke(p1 as o2_2)
            else -> putAnchors(p1 as d2_2)
        }
        return ai.b0_2.a
    }

    /**
     * The widthIn branch runs only when this overload is called directly with a nonzero kind.
     */
    fun invoke(info: o2_2) {
        when (kind) {
            0 -> {
                info.a = "padding"
                val properties = info.c
                properties.b("horizontal", b3.e_2(first))
                properties.b("vertical", b3.e_2(second))
            }
            else -> {
                info.a = "widthIn"
                val properties = info.c
                properties.b("min", b3.e_2(first))
                properties.b("max", b3.e_2(second))
            }
        }
    }

    /**
     * first goes with Closed or false and second with Open or true. For example, kind 5 with 0f
     * and 300f pairs Closed with 0f and Open with 300f.
     */
    fun putAnchors(anchors: d2_2) {
        when (kind) {
            5 -> {
                with(anchors) { v2_2.Closed at first; v2_2.Open at second }
            }
            else -> {
                with(anchors) { false at first; true at second }
            }
        }
    }
}

/*
 * Animates a child's size and placement as a transition runs, as a layout node that measures a
 * single child. In a lookahead pass it only records the child's packed size in lastSize. In the
 * main pass it either drives size, offset and layer from the three animations, or places the child
 * unchanged when shouldAnimate returns false. cachedAlignment is filled lazily by computeAlignment
 * and cleared when the transition settles, and onAttach resets lastSize to r_2.a.
 */
package app.compose.screens

import app.compose.screens.a0_2
import app.compose.screens.b0_2
import app.compose.screens.e_2
import app.compose.screens.f0_2
import app.compose.screens.g0_2
import app.compose.screens.h0_2
import app.compose.screens.k0_2
import app.compose.screens.l0_2
import app.compose.screens.r_2
import app.compose.screens.z_2
import app.ui.lazy2.q1_2
import app.ui.lazy2.y1_2
import b3.a
import b3.b

class AnimatedSizeNode(
    var transition: y1_2,
    var enterAnimation: q1_2?,
    var exitAnimation: q1_2?,
    var sizeAnimation: q1_2?,
    var enterInfo: k0_2,
    var exitInfo: l0_2,
    var shouldAnimate: () -> Boolean,
    var animationData: a0_2
) : i1.m_2(), g2.x_2 {
    /**
     * Stays null while transition.c() and transition.g() return the same object; otherwise it is
     * computed once and reused until they match again.
     */
    var cachedAlignment: i1.c_2? = null
    /**
     * Packed width and height from the last lookahead pass; r_2.a means no size has been recorded
     * yet.
     */
    var lastSize: Long = r_2.a

    init {
        // The result of this call is not kept.
        kotlin.jvm.internal.l_2.b(0, 0, 15)
    }

    val enterSpec = h0_2(this, 0)
    val sizeSpec = h0_2(this, 1)

    /**
     * Intrinsic queries go straight to the child, so the animation never changes intrinsic sizes.
     */
    override fun maxIntrinsicHeight(scope: e2.q_2, measurable: e2.p_2, i: Int): Int =
        measurable.c(i)

    override fun maxIntrinsicWidth(scope: e2.q_2, measurable: e2.p_2, i: Int): Int =
        measurable.L(i)

    override fun measure_3p2s80s(measureScope: e2.n0_2, measurable: e2.k0_2, constraints: Long): e2.m0_2 {
        if (transition.c() === transition.g()) {
            cachedAlignment = null
        } else if (cachedAlignment == null) {
            // Falls back to wc.a.g when neither enterInfo nor exitInfo supplies an alignment.
            cachedAlignment = computeAlignment() ?: wc.a.g
        }
        val lookingAhead = measureScope.p()
        val emptyMap = bi.x_2.a
        return if (lookingAhead) {
            val placeable = measurable.O(constraints)
            // The packed size keeps the width in its upper 32 bits, which is why the layout call
            // takes size shr 32 as the width; an upper half of 120 gives a width of 120.
            val size = kotlin.jvm.internal.l_2.e(placeable.a_2, placeable.b)
            lastSize = size
            measureScope.H((size shr 32).toInt(), b3.j_2.b(size), emptyMap, e_2(placeable, 2))
        } else if (shouldAnimate.invoke()) {
            val dataValue = animationData
            val slideAnimation = dataValue.a
            val enter = dataValue.c
            val exit = dataValue.d
            val transitionValue = slideAnimation?.a(b0_2(enter, exit, 0), b0_2(enter, exit, 1))
            when (dataValue.b.c()) {
                z_2.PreEnter -> {
                    enter.a_2
                    exit.a_2
                }
                else -> {
                    exit.a_2
                    enter.a_2
                }
            }
            val layerBlock = g.c_2(transitionValue, 1, null, null)
            val placeable = measurable.O(constraints)
            val size = kotlin.jvm.internal.l_2.e(placeable.a_2, placeable.b)
            // A recorded lookahead size is the animation target; the freshly measured size is used
            // only while lastSize is still r_2.a, for example right after onAttach.
            val measuredSize = if (!b3.j_2.a(lastSize, r_2.a)) {
                lastSize
            } else {
                size
            }
            val sizeValue = enterAnimation?.a(enterSpec, g0_2(this, measuredSize, 0))
            // With no enterAnimation the child's own size is used, still passed through l_2.v with
            // the constraints.
            val animatedSize = kotlin.jvm.internal.l_2.v(
                constraints,
                if (sizeValue != null) (sizeValue.value as b3.j_2).a else size
            )
            // Both values default to 0L when their animation is null, so a missing animation adds
            // nothing.
            val enterProgress = exitAnimation?.let {
                (it.a(f.l0_2.H, g0_2(this, measuredSize, 1)).value as b3.h_2).a
            } ?: 0L
            val exitProgress = sizeAnimation?.let {
                (it.a(sizeSpec, g0_2(this, measuredSize, 2)).value as b3.h_2).a
            } ?: 0L
            val alignment = cachedAlignment
            // The alignment offset of measuredSize within animatedSize is always taken as Ltr and
            // combined with exitProgress; with no alignment it starts from 0L.
            val offset = b3.h_2.d(alignment?.a(measuredSize, animatedSize, b3.k_2.Ltr) ?: 0L, exitProgress)
            measureScope.H(
                (animatedSize shr 32).toInt(),
                b3.j_2.b(animatedSize),
                emptyMap,
                f0_2(placeable, layerBlock, 0, offset, enterProgress)
            )
        } else {
            // Without animation, lastSize is left as it is and the child keeps its measured size.
            val placeable = measurable.O(constraints)
            measureScope.H(placeable.a_2, placeable.b, emptyMap, e_2(placeable, 3))
        }
    }

    override fun minIntrinsicHeight(scope: e2.q_2, measurable: e2.p_2, i: Int): Int =
        measurable.w(i)

    override fun minIntrinsicWidth(scope: e2.q_2, measurable: e2.p_2, i: Int): Int =
        measurable.I(i)

    fun computeAlignment(): i1.c_2? {
        // When transition.f() answers true for PreEnter to Visible, the enter alignment wins and
        // the exit one is the fallback; otherwise the order flips.
        val entering = transition.f().a(z_2.PreEnter, z_2.Visible)
        return if (entering) {
            enterInfo.a_2.c?.a
                ?: exitInfo.a_2.c?.a
        } else {
            exitInfo.a_2.c?.a
                ?: enterInfo.a_2.c?.a
        }
    }

    override fun onAttach() {
        lastSize = r_2.a
    }
}

/*
 * Packs the arguments of four different composable calls into one object whose invoke, given a
 * Composer and an int, runs the call chosen by kind. Each secondary constructor fixes kind and
 * maps its parameters onto the shared fields. render then casts those fields back to the types its
 * branch needs. Kinds 0 to 2 hand off to other functions. Kind 3 builds a column node with a
 * nested row node inline and fills them with a title and up to two buttons.
 */
package app.compose.content

import ai.a
import i1.Modifier
import ni.Function2
import ni.Function3
import app.movie.ui.q9_2
import w0.Composer
import w0.ext.*

/**
 * Composable lambda shared by several call sites; [kind] selects which one runs.
 * Kind 3 draws a titled panel with an optional secondary button and a primary button.
 */
class ComposableContent private constructor(
    val kind: Int,
    val changed: Int,
    val flag: Boolean,
    val first: Any?,
    val changedDefault: Int,
    val second: Any?,
    val third: ai.e_2<*>?,
) : kotlin.jvm.internal.n_2<ai.b0_2>(2), Function2<Composer, Int, ai.b0_2> {

    // Kind 0 keeps modifier in first, content in second and function in third. render casts all
    // three to non-null types, so a null in any of them makes invoke throw.
    constructor(
        modifier: Modifier?,
        content: i1.c_2?,
        flag: Boolean,
        function: Function3<*, *, *, *>?,
        changed: Int,
        changedDefault: Int,
    ) : this(kind = 0, changed, flag, modifier, changedDefault, content, function)

    // Kind 2 keeps text in second and onClick in third, and render casts both, with the modifier,
    // to non-null types.
    constructor(
        text: String?,
        flag: Boolean,
        modifier: Modifier?,
        onClick: ni.a<*>?,
        changed: Int,
        changedDefault: Int,
    ) : this(kind = 2, changed, flag, modifier, changedDefault, text, onClick)

    // Kind 1 keeps content in second and modifier in first, while render passes flag ahead of
    // content to dd.j_2.t.
    constructor(
        flag: Boolean,
        content: ni.k_2<*, *>?,
        modifier: Modifier?,
        function: Function3<*, *, *, *>?,
        changed: Int,
        changedDefault: Int,
    ) : this(kind = 1, changed, flag, modifier, changedDefault, content, function)

    // Kind 3 gives the fields other meanings: changed holds titleRes, first holds the optional
    // secondaryLabel, changedDefault holds confirmLabel, second holds onConfirm and third holds
    // onCancel.
    constructor(
        titleRes: Int,
        flag: Boolean,
        secondaryLabel: Int?,
        confirmLabel: Int,
        onConfirm: ni.a<*>?,
        onCancel: ni.a<*>?,
    ) : this(kind = 3, titleRes, flag, secondaryLabel, confirmLabel, onConfirm, onCancel)

    // Both parameters go straight to render, and every path through render returns ai.b0_2.a.
    override fun invoke(p1: Composer, p2: Int): ai.b0_2 = render(p1, p2)

    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Composer, i: Int): ai.b0_2 {
        when (kind) {
            // Kinds 0 to 2 ignore i and pass changed with its lowest bit set through el.f0_2.c1.
            // For example, changed 6 becomes 7 and changed 7 stays 7.
            0 -> androidx.compose.foundation.layout.a.a(
                first as Modifier, second as i1.c_2, flag,
                third as Function3<Any?, Composer, Int, ai.b0_2>, composer, el.f0_2.c1(changed or 1), changedDefault,
            )
            1 -> dd.j_2.t(
                flag, second as ni.k_2<Any?, ai.b0_2>, first as Modifier,
                third as Function3<Any?, Composer, Int, ai.b0_2>, composer, el.f0_2.c1(changed or 1), changedDefault,
            )
            2 -> pc.k_2.S(
                second as String, flag, first as Modifier, third as ni.a<ai.b0_2>, composer,
                el.f0_2.c1(changed or 1), changedDefault,
            )
            else -> {
                // Only kind 3 reads i. Masked with 0xb, i = 2 gives 2 and may skip, while i = 3
                // gives 3 and always renders. When B() reports true, Q() runs and nothing below is
                // emitted.
                if ((i and 0xb) == 2) {
                    val skipComposer = composer as w0.o_2
                    if (skipComposer.B()) {
                        skipComposer.Q()
                        return ai.b0_2.a
                    }
                }
                val emptyModifier = i1.k_2.b
                val modifier = androidx.compose.foundation.layout.d_2.f(emptyModifier)
                val color = ep.g_2.m(composer).d()
                val dim = i0.d_2(28)
                // The container takes its colour from ep.g_2.m(composer).d() and gets an i0.f_2
                // built from the same value 28 in all four arguments.
                val containerModifier = androidx.compose.foundation.a.e(modifier, color, i0.f_2(dim, dim, dim, dim))
                // Only first may be null here. second and third must be non-null or their casts
                // throw.
                val id = first as Int?
                val onConfirm = second as ni.a<ai.b0_2>
                val onCancel = third as ni.a<ai.b0_2>

                // Column holding the title and the button row.
                val columnPolicy = a0_2.a(o_2.c, wc.a.N, composer, 0)
                // This cast is unconditional, so all the node work below needs composer to be a
                // w0.o_2, and any other Composer makes it throw.
                val layoutComposer = composer as w0.o_2
                val columnKeyHash = layoutComposer.P
                val columnLocals = layoutComposer.n()
                val columnModifier = kotlin.jvm.internal.l_2.Z(composer, containerModifier)
                val createNode = g2.e_2.b
                // The applier type is checked once and the result is reused for the row. If the
                // applier is not a w0.e_2, rc.d_2.C() runs and render throws NullPointerException
                // before any node is opened.
                val validApplier = layoutComposer.a_2 is w0.e_2
                if (!validApplier) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                // After a0(), the O flag picks between m(createNode) and j0(). The same flag later
                // forces the key hash to be written whatever value is stored.
                layoutComposer.a0()
                if (layoutComposer.O) {
                    layoutComposer.m(createNode)
                } else {
                    layoutComposer.j0()
                }
                val setMeasurePolicy = g2.e_2.f
                rc.d_2.T(composer, columnPolicy, setMeasurePolicy)
                val setLocals = g2.e_2.e
                rc.d_2.T(composer, columnLocals, setLocals)
                val setKeyHash = g2.e_2.i
                // The key hash is written when O is set or when the value read with L() differs
                // from columnKeyHash by ai.r_2.i. Otherwise the stored value stays.
                if (layoutComposer.O || !ai.r_2.i(layoutComposer.L(), columnKeyHash)) {
                    kp.b_2.v(columnKeyHash, layoutComposer, columnKeyHash, setKeyHash)
                }
                val setModifier = g2.e_2.c
                rc.d_2.T(composer, columnModifier, setModifier)

                // The title comes from z6.c_2.b with changed, which for kind 3 holds titleRes.
                val title = z6.c_2.b(changed, composer, 0)
                val pad = 24f
                val titleModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.a.p(emptyModifier, pad),
                )
                // flag picks the code passed to z2.i_2: 3 when true, 5 when false.
                val textAlign = if (flag) 3 else 5
                val fontSize = ai.r_2.Y(20)
                q9_2.b(
                    title, titleModifier, ep.g_2.m(composer).g(), fontSize, null, null, null, 0L, null,
                    z2.i_2(textAlign), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544,
                )

                // Row holding the buttons.
                val rowModifierBase = androidx.compose.foundation.layout.a.r(
                    androidx.compose.foundation.layout.d_2.f(emptyModifier), pad, 0f, 2,
                )
                // The row repeats the column's node sequence with its own policy, key hash, locals
                // and modifier.
                val rowPolicy = f1_2.a(o_2.b, wc.a.K, composer, 6)
                val rowKeyHash = layoutComposer.P
                val rowLocals = layoutComposer.n()
                val rowModifier = kotlin.jvm.internal.l_2.Z(composer, rowModifierBase)
                if (!validApplier) {
                    rc.d_2.C()
                    throw NullPointerException()
                }
                layoutComposer.a0()
                if (layoutComposer.O) {
                    layoutComposer.m(createNode)
                } else {
                    layoutComposer.j0()
                }
                rc.d_2.T(composer, rowPolicy, setMeasurePolicy)
                rc.d_2.T(composer, rowLocals, setLocals)
                if (layoutComposer.O || !ai.r_2.i(layoutComposer.L(), rowKeyHash)) {
                    kp.b_2.v(rowKeyHash, layoutComposer, rowKeyHash, setKeyHash)
                }
                rc.d_2.T(composer, rowModifier, setModifier)

                // Each W(key) here is closed by one s(false). The outer one closes after the
                // optional cancel block, and each inner one closes right after its click wrapper
                // is settled.
                layoutComposer.W(-2051406016)
                val emptySlot = vc.d_2.x
                // The cancel button appears only when first, which holds secondaryLabel, is
                // non-null. Its label comes from that id.
                if (id != null) {
                    val cancelText = o2.e_2(z6.c_2.b(id, composer, 0), null, 6)
                    val cancelModifier = androidx.compose.foundation.layout.a.t(emptyModifier, 0f, 0f, 36f, 0f, 11)
                    val cancelStyle = o2.h0_2(ep.g_2.m(composer).c(), 0L, null, 0L, 0, 0, 0L, null, 16777214)
                    layoutComposer.W(1764795274)
                    // The click wrapper is cached. L() reads the stored value, and when
                    // g(onCancel) reports a change or the slot still holds emptySlot, a new
                    // y.e0_2(onCancel, 10) is built and stored with g0. An unchanged onCancel
                    // therefore reuses the earlier wrapper.
                    val cancelChanged = layoutComposer.g(onCancel)
                    var cancelClick = layoutComposer.L()
                    if (cancelChanged || cancelClick === emptySlot) {
                        cancelClick = y.e0_2(onCancel, 10)
                        layoutComposer.g0(cancelClick)
                    }
                    val onCancelClick = cancelClick as ni.k_2<Any?, ai.b0_2>
                    layoutComposer.s(false)
                    po.b_2.e(cancelText, cancelModifier, cancelStyle, false, 0, 0, null, onCancelClick, composer, 48, 120)
                }
                layoutComposer.s(false)
                // The confirm label comes from changedDefault, which for kind 3 holds
                // confirmLabel. This button is shown whether or not first is null.
                val confirmText = o2.e_2(z6.c_2.b(changedDefault, composer, 0), null, 6)
                val confirmModifier = androidx.compose.foundation.layout.a.t(emptyModifier, 0f, 0f, pad, pad, 3)
                val confirmStyle = o2.h0_2(ep.g_2.m(composer).c(), 0L, null, 0L, 0, 0, 0L, null, 16777214)
                layoutComposer.W(-2051389942)
                val confirmChanged = layoutComposer.g(onConfirm)
                var confirmClick = layoutComposer.L()
                // This caching works like the cancel wrapper's, but it is keyed on onConfirm and
                // built with 11 in place of 10.
                if (confirmChanged || confirmClick === emptySlot) {
                    confirmClick = y.e0_2(onConfirm, 11)
                    layoutComposer.g0(confirmClick)
                }
                val onConfirmClick = confirmClick as ni.k_2<Any?, ai.b0_2>
                layoutComposer.s(false)
                po.b_2.e(confirmText, confirmModifier, confirmStyle, false, 0, 0, null, onConfirmClick, composer, 48, 120)
                // The two s(true) calls match the two a0() calls, closing the row first and then
                // the column.
                layoutComposer.s(true)
                layoutComposer.s(true)
            }
        }
        return ai.b0_2.a
    }
}

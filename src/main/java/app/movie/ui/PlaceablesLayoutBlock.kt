/*
 * Places each measured slot at its own position through e2.y0_2.f. It reads the values the code
 * calls progress, single line and padding from the measure policy, and density and layout
 * direction from the measure scope. Optional slots that are null are skipped. The text field,
 * placeholder and label take their offsets from the leading slot and the label's size.
 */
package app.movie.ui

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda
import e2.a_2
import e2.b

/** Places the measured slots of a text field. */
class PlaceablesLayoutBlock(
    @JvmField val height: Int,
    @JvmField val width: Int,
    @JvmField val leading: e2.z0_2?,
    @JvmField val trailing: e2.z0_2?,
    @JvmField val textField: e2.z0_2,
    @JvmField val label: e2.z0_2?,
    @JvmField val placeholder: e2.z0_2?,
    @JvmField val container: e2.z0_2,
    @JvmField val measurePolicy: o0.z4_2,
    @JvmField val measureScope: e2.n0_2,
) : Lambda<Unit>(1), Function1<e2.PlacementScope, Unit> {

    override fun invoke(scope: e2.PlacementScope) {
        val policy = measurePolicy
        val progress = policy.c
        val density = measureScope.density
        val layoutDirection: LayoutDirection = measureScope.layoutDirection
        val textFieldPadding = o0.x4_2.a_2
        val padding = policy.d
        // Both paddings are multiplied by density before xc.d_2.g0. For example, 16 at density 2.0
        // gives 32.0.
        val topPadding = xc.d_2.g0(padding.calculateTopPadding().value * density)
        val startPadding = xc.d_2.g0(androidx.compose.foundation.layout.a.j(padding, layoutDirection) * density)
        val iconPadding = o0.b9.c * density
        val alignment = wc.a.L
        val height = this.height
        val leading = this.leading
        // The leading slot goes at x 0, and its y comes from alignment.a using its b field and the
        // total height.
        if (leading != null) {
            e2.y0_2.f(scope, leading, 0, alignment.a(leading.b, height))
        }
        val trailing = this.trailing
        if (trailing != null) {
            val trailingWidth = trailing.a_2
            // The trailing slot hugs the right edge. For example, width 300 and trailing width 48
            // give x 252.
            e2.y0_2.f(scope, trailing, width - trailingWidth, alignment.a(trailing.b, height))
        }
        val singleLine = policy.b
        val label = this.label
        if (label != null) {
            // The label moves from its resting position to the top as the animation progresses.
            val labelY = ai.r_2.e0(if (singleLine) alignment.a(label.b, height) else topPadding, -(label.b / 2), progress)
            // The label's extra x shift shrinks to zero as progress rises to 1. For example,
            // o0.b9.e(leading) = 40, iconPadding 8 and progress 0.5 give (1 - 0.5) * 32 = 16
            // before g0, plus startPadding.
            e2.y0_2.f(
                scope,
                label,
                xc.d_2.g0(if (leading == null) 0.0f else (1 - progress) * (o0.b9.e(leading) - iconPadding)) + startPadding,
                labelY,
            )
        }
        val textField = this.textField
        // The text field's y is never less than half of o0.b9.d(label). For example, an aligned y
        // of 10 with a value of 30 gives 15.
        val textFieldY = Math.max(if (singleLine) alignment.a(textField.b, height) else topPadding, o0.b9.d(label) / 2)
        e2.y0_2.f(scope, textField, o0.b9.e(leading), textFieldY)
        val placeholder = this.placeholder
        if (placeholder != null) {
            // The placeholder uses the same y rule and the same leading x offset as the text
            // field, so the two line up.
            val placeholderY = Math.max(if (singleLine) alignment.a(placeholder.b, height) else topPadding, o0.b9.d(label) / 2)
            e2.y0_2.f(scope, placeholder, o0.b9.e(leading), placeholderY)
        }
        // The container is placed last, at offset 0L.
        e2.y0_2.e(scope, container, 0L)
    }
}

/*
 * Captures the settings of a text-field decoration and draws that decoration through
 * ScaffoldDefaults around a given inner field composable, in one of three forms chosen by kind.
 * invoke hands every call to decorate. decorate first updates the change flags for the inner field
 * and may skip drawing. Otherwise it calls containerDecorationBox for kind 0 or decorationBox for
 * other kinds. The branches share the same flag handling and differ only in how title is read and
 * which box is called.
 */
package app.movie.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import o2.a
import u2.a
import w0.ext.*

class ScaffoldContentLambda(
    val title: Any?,
    val enabled: Boolean,
    val checked: Boolean,
    val interactionSource: u2.o0_2,
    val colors: MutableInteractionSource,
    val selected: Boolean,
    val leadingContent: ((Composer, Int) -> Unit)?,
    val trailingContent: ((Composer, Int) -> Unit)?,
    val actions: ((Composer, Int) -> Unit)?,
    val supportingContent: ((Composer, Int) -> Unit)?,
    val shape: Shape,
    val elevation: SliderColors,
    val kind: Int,
) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {

    fun decorate(innerTextField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        // Worked flags: a changed value of 16 with i(innerTextField) false becomes 18, which meets
        // the skip test. If i returns true, it becomes 20, and 20 and 0x13 is 16, so drawing goes
        // ahead.
        var flags = changed
        when (kind) {
            0 -> {
                // Record whether the inner field changed unless the caller already did.
                if ((flags and 6) == 0) {
                    flags = flags or if (!(composer as w0.o_2).i(innerTextField)) 2 else 4
                }
                // Skip when nothing changed and the composer allows skipping.
                if ((flags and 0x13) == 18) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Only this branch passes an extra container composable. It is built from
                // ContainerLambda with enabled, selected, colors, elevation and shape, and wrapped
                // through e1.c_2.c under a fixed key.
                ScaffoldDefaults.containerDecorationBox(
                    title as String, innerTextField, enabled, checked, interactionSource, colors, selected,
                    leadingContent, trailingContent, actions, supportingContent, shape, elevation, null,
                    e1.c_2.c(1757478222, ContainerLambda(enabled, selected, colors, elevation, shape, 0), composer),
                    composer, (flags shl 3) and 0x70, 221184, 8192
                )
                return
            }
            1 -> {
                if ((flags and 6) == 0) {
                    flags = flags or if (!(composer as w0.o_2).i(innerTextField)) 2 else 4
                }
                if ((flags and 0x13) == 18) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The flags are shifted left by 3 and masked with 0x70, so a flags value of 4 is
                // passed as 32 and 2 as 16, and higher bits are dropped.
                ScaffoldDefaults.decorationBox(
                    title as String, innerTextField, enabled, checked, interactionSource, colors, selected,
                    leadingContent, trailingContent, actions, supportingContent, shape, elevation, null,
                    composer, (flags shl 3) and 0x70, 24576, 8192
                )
                return
            }
            else -> {
                if ((flags and 6) == 0) {
                    flags = flags or if (!(composer as w0.o_2).i(innerTextField)) 2 else 4
                }
                if ((flags and 0x13) == 18) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Here title must be a u2.f0_2, and its a.a field is used as the text, whereas
                // kinds 0 and 1 require title to be a String.
                ScaffoldDefaults.decorationBox(
                    (title as u2.f0_2).a.a, innerTextField, enabled, checked, interactionSource, colors, selected,
                    leadingContent, trailingContent, actions, supportingContent, shape, elevation, null,
                    composer, (flags shl 3) and 0x70, 24576, 8192
                )
                return
            }
        }
    }

    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        when (kind) {
            0 -> decorate(innerTextField, composer, changed)
            1 -> decorate(innerTextField, composer, changed)
            else -> decorate(innerTextField, composer, changed)
        }
    }
}

/*
 * Holds every argument of one call to o0.b9.a, plus two integer flag words, so the same call can
 * be made again later through the Function2<Composer, Int, Unit> interface. Only the composer
 * changes between calls; all other values come from the fields fixed at construction.
 */
package app.movie.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda

/** Restarts the text field decoration with the captured arguments. */
class ContentWrapper(
    @JvmField val type: o0.j9_2,
    @JvmField val value: String,
    @JvmField val innerTextField: Function2<Composer, Int, Unit>,
    @JvmField val visualTransformation: u2.o0_2,
    @JvmField val label: Function2<Composer, Int, Unit>?,
    @JvmField val placeholder: Function2<Composer, Int, Unit>?,
    @JvmField val leadingIcon: Function2<Composer, Int, Unit>?,
    @JvmField val trailingIcon: Function2<Composer, Int, Unit>?,
    @JvmField val singleLine: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val interactionSource: a0.k_2,
    @JvmField val contentPadding: b0.a1_2,
    @JvmField val shape: Shape,
    @JvmField val colors: o0.o8_2,
    @JvmField val border: Function2<Composer, Int, Unit>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The Int parameter is never read, so the flags passed on always come from the captured
     * changed and changed1 fields.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit of the first flag word is forced on before it goes through el.f0_2.c1,
        // and the second word is passed through the same function unchanged. For example, changed
        // = 4 becomes 5, while changed1 = 4 stays 4.
        o0.b9.a(
            type,
            value,
            innerTextField,
            visualTransformation,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            singleLine,
            enabled,
            isError,
            interactionSource,
            contentPadding,
            shape,
            colors,
            border,
            composer,
            el.f0_2.c1(changed or 1),
            el.f0_2.c1(changed1),
        )
    }
}

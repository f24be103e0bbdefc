/*
 * Renders a FormattedTextPair from the captured label, optional subtitle and argument array when
 * invoked with a composer and change flags.
 */
package app.fragment

import composables.FormattedTextPair
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import w0.ext.*

internal class LabelledContentLambda(
    private val `$label`: String,
    private val `$subtitle`: String?,
    private val `$args`: Array<Any?>,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val `$composer` = p1 as Composer
        val `$changed` = (p2 as Number).toInt()
        // Skip recomposition when nothing changed
        if ((`$changed` and 3) == 2 && (`$composer` as ComposerImpl).skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // The captured array is spread as varargs, so its elements pass in order; a null
            // subtitle is passed through as is.
            FormattedTextPair(`$label`, `$subtitle`, `$composer`, *`$args`)
        }
        return Unit
    }
}

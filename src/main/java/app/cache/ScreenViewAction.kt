/*
 * Acts as a one-argument function whose behaviour is picked by variant. Variant 0 records a
 * screen.view event with both strings into a TrackingBuilder. Variant 1 passes a variant-0 copy
 * with the same strings to the analytics tracker and returns EffectResult(4). Any other value
 * declares a signature on a SchemaBuilder. Each branch casts its argument, so an argument of the
 * wrong type throws ClassCastException.
 */
package app.cache

import kotlin.jvm.internal.Lambda
import lb.AnalyticsHub
import tj.SchemaBuilder
import tj.SchemaTypes
import v.EffectResult
import w0.ComposeScope

class ScreenViewAction(
    @JvmField val screenTitle: String,
    @JvmField val screenType: String,
    @JvmField val variant: Int
) : Lambda<Any>(1), (Any?) -> Any {

    // Variants 2 and above each declare the inputs and the output of one signature.
    fun buildSchema(builder: SchemaBuilder) {
        when (variant) {
            2 -> {
                builder.input(screenTitle, SchemaTypes.STRING)
                builder.input(screenType, SchemaTypes.STRING, SchemaTypes.STRING, SchemaTypes.RESULT, SchemaTypes.RESULT)
                builder.output(screenTitle, SchemaTypes.RESULT)
            }
            3 -> {
                builder.input(screenTitle, SchemaTypes.STRING)
                builder.input(screenType, SchemaTypes.STRING, SchemaTypes.STRING, SchemaTypes.STRING)
                builder.output(screenTitle, SchemaTypes.STRING)
            }
            4 -> {
                builder.input(screenTitle, SchemaTypes.STRING)
                builder.input(screenType, SchemaTypes.STRING, SchemaTypes.STRING, SchemaTypes.ELEMENT, SchemaTypes.RESULT)
                builder.output(screenTitle, SchemaTypes.RESULT)
            }
            5 -> {
                builder.input(screenTitle, SchemaTypes.STRING)
                // Variant 5 declares screenTitle a second time, now with the ELEMENT type.
                builder.input(screenTitle, SchemaTypes.ELEMENT)
                builder.input(screenType, SchemaTypes.STRING, SchemaTypes.ELEMENT, SchemaTypes.ELEMENT, SchemaTypes.RESULT)
                builder.output(screenTitle, SchemaTypes.RESULT)
            }
            6 -> {
                builder.input(screenTitle, SchemaTypes.ELEMENT)
                builder.output(screenType, SchemaTypes.STRING, SchemaTypes.ELEMENT)
            }
            else -> {
                // Covers variant 7 and above, and negative variants, since invoke sends every
                // variant other than 0 and 1 here.
                builder.input(screenTitle, SchemaTypes.RESULT)
                builder.output(screenType, SchemaTypes.STRING, SchemaTypes.ELEMENT)
            }
        }
    }

    override fun invoke(arg: Any?): Any {
        return when (variant) {
            0 -> {
                val context = arg as TrackingBuilder
                context.eventName = "screen.view"
                context.put("screenTitle", screenTitle)
                context.put("screenType", screenType)
                Unit
            }
            1 -> {
                // The cast only checks the argument's type; the scope itself is not used.
                arg as ComposeScope
                // The tracker is cast to AnalyticsTrackerImpl before the copy is tracked, so a
                // tracker of another type would throw.
                val tracker = AnalyticsHub.tracker()
                (tracker as AnalyticsTrackerImpl).track(ScreenViewAction(screenTitle, screenType, 0))
                EffectResult(4)
            }
            else -> {
                buildSchema(arg as SchemaBuilder)
                Unit
            }
        }
    }
}

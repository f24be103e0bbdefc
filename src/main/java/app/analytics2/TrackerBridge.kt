/*
 * Adapts a receiver into a two-argument function: the constructor gives the superclass the owner
 * class, method name and JVM signature picked by selector, and invoke casts the receiver and both
 * arguments before calling the matching method.
 */
package app.analytics2

import app.auth.otp.AppNavigator
import com.amplitude.core.Amplitude
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Function-reference adapter: selectors 0 and 1 forward to [Amplitude.track],
 * any other selector forwards to [AppNavigator.push].
 */
class TrackerBridge(tracker: Any?, val selector: Int) : AdaptedFunctionReference(
    2,
    tracker,
    if (selector == 2) AppNavigator::class.java else Amplitude::class.java,
    if (selector == 2) "popBackStackTo" else "track",
    if (selector == 2) {
        "popBackStackTo(Ljava/lang/String;Z)Z"
    } else {
        "track(Ljava/lang/String;Ljava/util/Map;Lcom/amplitude/core/events/EventOptions;)Lcom/amplitude/core/Amplitude;"
    },
    8,
), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(name: Any?, properties: Any?) {
        // Selectors 0 and 1 make the same call, while the else branch reads the second argument as
        // a Boolean; the return value of every call is dropped.
        when (selector) {
            0 -> (receiver as Amplitude).track(name as String, properties as Map<String, Any?>?)
            1 -> (receiver as Amplitude).track(name as String, properties as Map<String, Any?>?)
            else -> (receiver as AppNavigator).popBackStackTo(name as String, properties as Boolean)
        }
    }
}

/*
 * Forwards two-argument callbacks as one event. Kind 0 builds a time range from two numbers, kind
 * 1 builds an onboarding step toggle, and every other kind builds a container fetch with an int.
 */
package app.actions

import app.container.OnFetchFromContainer
import app.onboarding.OnboardingStepToggled
import app1001.common.domain.model.cms.Container
import app1001.common.feature.TimeRangeEvent
import kotlin.reflect.KFunction1

class PairEventForwarder(
    val callback: (Any?) -> Unit,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> callback(TimeRangeEvent((p1 as Number).toLong(), (p2 as Number).toLong()))
            1 -> callback(OnboardingStepToggled(p1 as String, p2 as Boolean))
            else -> callback(OnFetchFromContainer(p1 as Container, (p2 as Number).toInt()))
        }
    }
}

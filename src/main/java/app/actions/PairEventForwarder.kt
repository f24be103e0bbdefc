package app.actions

import app.container.OnFetchFromContainer
import app.onboarding.OnboardingStepToggled
import app1001.common.domain.model.cms.Container
import app1001.common.feature.TimeRangeEvent
import kotlin.reflect.KFunction1

class PairEventForwarder(
    val callback: KFunction1<Any?, Unit>,
    val kind: Int,
) : Function2<Object, Object, Unit> {

    override fun invoke(p1: Object, p2: Object) {
        when (kind) {
            // Both values may be any Number and are widened or truncated to Long.
            0 -> callback(TimeRangeEvent((p1 as Number).toLong(), (p2 as Number).toLong()))
            1 -> callback(OnboardingStepToggled(p1 as String, p2 as Boolean))
            else -> callback(OnFetchFromContainer(p1 as Container, (p2 as Number).toInt()))
        }
    }
}

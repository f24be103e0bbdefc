/*
 * Routes a payload to HomeViewModel by variant. Variant 0 treats the payload as a language string,
 * tracks an analytics event, and passes the language with the view model to
 * ReportSessionCoroutine. Any other variant hands the payload to processEvent as a
 * MainActivityEvent.
 */
package app.actions

import app.analytics.AnalyticsHub
import app.cache.AnalyticsLogger
import app.elevate.ElevateLambdas
import activation.HomeViewModel
import app1001.common.feature.MainActivityEvent
import activation.ReportSessionCoroutine

class ViewModelEventHandler(
    private val receiver: HomeViewModel,
    val variant: Int,
) : Function1<Object, Unit> {

    override fun invoke(payload: Object) {
        when (variant) {
            0 -> {
                val language = payload as String
                val tracker = AnalyticsHub.logger()
                val Complete = ElevateLambdas.Complete
                (tracker as AnalyticsLogger).trackEvent(Complete)
                th.a.U0(
                    ld.b_2.M(receiver),
                    null,
                    0,
                    ReportSessionCoroutine(
                        receiver,
                        language,
                        null
                    ),
                    3
                )
            }
            else -> {
                val event = payload as MainActivityEvent
                receiver.processEvent(event)
            }
        }
    }
}

/*
 * A coroutine body that, when enabled, sends the svod_registration event (AuthEventAction index 2)
 * to the injected analytics tracker.
 */
package app.auth.tracking

import analytics.AnalyticsTracker
import di.tracker
import kotlin.coroutines.Continuation
import gi.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SvodTrackingEffect(
    private val enabled: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Each run gets a fresh instance that carries the same enabled flag.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SvodTrackingEffect(
            enabled,
            completion as Continuation<Any?>
        )
    }

    /**
     * Runs the body immediately on a new instance and returns Unit without ever suspending.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val create = create(p1, p2) as SvodTrackingEffect
        create.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before anything is tracked.
        result.getOrThrow()
        if (enabled) {
            (tracker() as AnalyticsTracker).track(AuthEventAction(2))
        }
        return Unit
    }
}

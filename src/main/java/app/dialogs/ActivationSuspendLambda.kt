/*
 * Runs repository.refresh as a two-state coroutine body. invoke builds a fresh instance through
 * create and starts it, and invokeSuspend continues at the stored label.
 */
package app.dialogs

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import gi.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import settings.ApplicationSettingsState

class ActivationSuspendLambda(
    val repository: ApplicationSettingsState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    // State machine position: 0 before the call, 1 after resuming from it
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ActivationSuspendLambda(repository, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ActivationSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // label is set before refresh is called, so if refresh suspends, the later resume
                // enters branch 1 instead of calling refresh again.
                label = 1
                if (repository.refresh(this) === suspended) return suspended
            }

            1 -> {
                // Rethrows any failure that refresh resumed with; otherwise the result is
                // discarded and Unit is returned.
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

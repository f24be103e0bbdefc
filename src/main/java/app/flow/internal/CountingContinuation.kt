/*
 * Two-argument suspend lambda that answers whether an integer is positive: invoke builds a fresh
 * instance through create holding the number, then runs its invokeSuspend at once, which ignores
 * its argument and returns value > 0, so the call never suspends.
 */
package app.flow.internal

import ei.Continuation
import gi.SuspendLambda
import ni.Function2

class CountingContinuation(c: Continuation<Any?>?) : SuspendLambda(2, c), Function2<Any?, Any?, Any?> {
    @JvmField
    var value: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = CountingContinuation(completion as Continuation<Any?>)
        continuation.value = (value as Number).toInt()
        return continuation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // toInt truncates, so a p1 of 0.9 becomes 0 and gives false.
        val intValue = (p1 as Number).toInt()
        val completion = p2 as Continuation<Any?>
        return (create(intValue, completion) as CountingContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return this.value > 0
    }
}

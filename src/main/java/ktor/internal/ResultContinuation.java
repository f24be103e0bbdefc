/*
 * Holds the suspended state of BackEvent.process: the resumed result, a label word and a slot for
 * a spilled owner. On resume it stores the result, sets bit 31 of labelBits and calls process
 * again.
 */
package ktor.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public BackEvent spilledOwner;

    public Object result;

    public int labelBits;

    public final /* synthetic */ BackEvent owner;

    public ResultContinuation(BackEvent owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 1 << 31;
        return this.owner.process(this);
    }

}

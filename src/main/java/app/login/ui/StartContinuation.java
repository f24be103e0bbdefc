/*
 * Continuation frame for MutatorScope.startMutation. On resume it stores the result and sets the
 * sign bit of labelBits, then re-enters startMutation with this frame so it can pick up where it
 * suspended.
 */
package app.login.ui;

import kotlin.coroutines.Continuation;
import suspending.ContinuationBase;

public final class StartContinuation extends ContinuationBase {
    public final MutatorScope host;
    public MutatorScope owner;
    public Object result;
    public int labelBits;

    public StartContinuation(MutatorScope host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return MutatorScope.startMutation(this.host, this);
    }
}

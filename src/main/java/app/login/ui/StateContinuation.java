/*
 * Continuation frame for MutatorScope.runMutation. Across a suspension it keeps the owner and a
 * StateHolder. On resume it stores the result, sets the sign bit of labelBits, and re-enters
 * runMutation with this frame.
 */
package app.login.ui;

import kotlin.coroutines.Continuation;
import interaction.StateHolder;
import suspending.ContinuationBase;

public final class StateContinuation extends ContinuationBase {
    public final MutatorScope host;
    public Object result;
    public int labelBits;
    public MutatorScope owner;
    public StateHolder stateHolder;

    public StateContinuation(MutatorScope host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return MutatorScope.runMutation(this.host, this);
    }
}

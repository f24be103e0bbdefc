/*
 * Holds suspension state for AccountViewModel.write, keeping only label and result. invokeSuspend
 * stores the resumed value, sets label's sign bit and re-enters write with this continuation.
 */
package wf;

import gi.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public final AccountViewModel owner;
    public int label;
    public Object result;

    public WriteContinuation(AccountViewModel accountViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.owner.write(null, null, null, this);
    }
}

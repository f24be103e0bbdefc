/*
 * Suspension frame for HomeViewModel.fetchIspState. It keeps the view model while the method is
 * suspended, then calls it again with this frame.
 */
package activation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateUpdateContinuation extends ContinuationImpl {
    public HomeViewModel viewModel;
    public Object result;
    public int label;
    public final HomeViewModel owner;

    public StateUpdateContinuation(HomeViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so the method continues from its saved label rather than
        // starting over.
        label |= 0x80000000;
        return owner.fetchIspState(null, null, this);
    }
}

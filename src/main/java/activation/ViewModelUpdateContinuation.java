/*
 * Suspension frame for HomeViewModel.updateSideLoadState. It holds the view model and a boolean
 * flag across a suspension, then re-enters the method with itself.
 */
package activation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelUpdateContinuation extends ContinuationImpl {
    public HomeViewModel viewModel;
    public boolean flag;
    public Object result;
    public int label;
    public final HomeViewModel owner;

    public ViewModelUpdateContinuation(HomeViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and the method relies on this frame rather than on the
        // false argument.
        label |= 0x80000000;
        return HomeViewModel.updateSideLoadState(owner, false, this);
    }
}

/*
 * Suspension frame for HomeViewModel.updateOnboardingState. It holds the view model, a flag and a
 * step counter across suspensions, then re-enters the method with itself.
 */
package activation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelStepContinuation extends ContinuationImpl {
    public HomeViewModel viewModel;
    public boolean flag;
    public int step;
    public Object result;
    public int label;
    public final HomeViewModel owner;

    public ViewModelStepContinuation(HomeViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed, so the method can pick up from its saved label
        // and fields.
        label |= 0x80000000;
        return HomeViewModel.updateOnboardingState(owner, this);
    }
}

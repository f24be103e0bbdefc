/*
 * Continuation frame for AuthRepository.activateIspSubscription. invokeSuspend stores the value it
 * was resumed with, marks the label and calls that method again with this frame.
 */
package app.api;

public final class ActivateIspSubscriptionContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public ActivateIspSubscriptionContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        Object activateIspSubscription = this.repository.activateIspSubscription(this);
        // COROUTINE_SUSPENDED goes back to the caller unchanged. Any other return value is a
        // finished result and is passed through ai.n_2.box instead.
        if (activateIspSubscription == fi.a.COROUTINE_SUSPENDED) {
            return activateIspSubscription;
        }
        return ai.n_2.box(activateIspSubscription);
    }
}

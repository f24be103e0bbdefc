/*
 * Frame used by AuthRepository.fetchSubscriptionStatus across suspension. invokeSuspend records
 * the resumed value, flags the label and calls the method again with this frame.
 */
package app.api;

public final class FetchSubscriptionStatusContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public FetchSubscriptionStatusContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        Object fetchSubscriptionStatus = this.repository.fetchSubscriptionStatus(this);
        // COROUTINE_SUSPENDED passes straight through. Any other value is a finished result and
        // goes through ai.n_2.box.
        if (fetchSubscriptionStatus == fi.a.COROUTINE_SUSPENDED) {
            return fetchSubscriptionStatus;
        }
        return ai.n_2.box(fetchSubscriptionStatus);
    }
}

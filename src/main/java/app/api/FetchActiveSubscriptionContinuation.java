/*
 * Resume frame for AuthRepository.fetchActiveSubscription. invokeSuspend keeps the resumed value
 * in result and calls the method again with this frame as the continuation.
 */
package app.api;

public final class FetchActiveSubscriptionContinuation extends gi.c_2 {
    public Object result;
    /**
     * The sign bit set on each resume leaves the low bits intact, so a label of 0 becomes
     * Integer.MIN_VALUE.
     */
    public int label;
    public final AuthRepository repository;

    public FetchActiveSubscriptionContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        Object fetchActiveSubscription = this.repository.fetchActiveSubscription(this);
        if (fetchActiveSubscription == fi.a.COROUTINE_SUSPENDED) {
            return fetchActiveSubscription;
        }
        return ai.n_2.box(fetchActiveSubscription);
    }
}

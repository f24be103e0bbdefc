/*
 * Continuation frame for AuthRepository.fetchSubscriptionLatest, which takes only the
 * continuation. Each resume saves the value and calls the method again with this frame.
 */
package app.api;

public final class FetchSubscriptionLatestContinuation extends gi.c_2 {
    public Object result;
    /**
     * The OR keeps the low bits while setting the sign bit; for example, 5 becomes -2147483643.
     */
    public int label;
    public final AuthRepository repository;

    public FetchSubscriptionLatestContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        Object fetchSubscriptionLatest = this.repository.fetchSubscriptionLatest(this);
        if (fetchSubscriptionLatest == fi.a.COROUTINE_SUSPENDED) {
            return fetchSubscriptionLatest;
        }
        return ai.n_2.box(fetchSubscriptionLatest);
    }
}

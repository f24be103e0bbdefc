/*
 * Continuation frame for AuthRepository.fetchLatestSubscriptionInfo. invokeSuspend stores the
 * incoming value, marks the label and calls the method again with this frame last.
 */
package app.api;

public final class FetchLatestSubscriptionInfoContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public FetchLatestSubscriptionInfoContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Two nulls fill the leading parameters.
        Object fetchLatestSubscriptionInfo = this.repository.fetchLatestSubscriptionInfo(null, null, this);
        // When COROUTINE_SUSPENDED comes back, the caller has to stay suspended, so the value is
        // returned without going through ai.n_2.box.
        if (fetchLatestSubscriptionInfo == fi.a.COROUTINE_SUSPENDED) {
            return fetchLatestSubscriptionInfo;
        }
        return ai.n_2.box(fetchLatestSubscriptionInfo);
    }
}

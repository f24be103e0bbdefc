/*
 * Continuation frame for AuthRepository.fetchConsent. Every resume stores the incoming value, sets
 * the label's high bit and calls fetchConsent again with this frame.
 */
package app.api;

public final class FetchConsentContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public FetchConsentContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        Object fetchConsent = this.repository.fetchConsent(null, this);
        // The value is returned as-is when it is COROUTINE_SUSPENDED, so the caller also suspends.
        // Otherwise it goes through ai.n_2.box.
        if (fetchConsent == fi.a.COROUTINE_SUSPENDED) {
            return fetchConsent;
        }
        return ai.n_2.box(fetchConsent);
    }
}

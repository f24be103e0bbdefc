/*
 * Resume frame for AuthRepository.fetchRedirectionUrl. It keeps the resumed value in result and
 * calls the method again with null and this frame.
 */
package app.api;

public final class FetchRedirectionUrlContinuation extends gi.c_2 {
    public Object result;
    /**
     * Each resume sets the sign bit, so the label is negative afterwards; a label of 0 becomes
     * -2147483648.
     */
    public int label;
    public final AuthRepository repository;

    public FetchRedirectionUrlContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        Object fetchRedirectionUrl = this.repository.fetchRedirectionUrl(null, this);
        if (fetchRedirectionUrl == fi.a.COROUTINE_SUSPENDED) {
            return fetchRedirectionUrl;
        }
        return ai.n_2.box(fetchRedirectionUrl);
    }
}

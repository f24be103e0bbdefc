/*
 * Continuation frame for AuthRepository.fetchStreamUrl. invokeSuspend saves the resume value,
 * marks the label and calls fetchStreamUrl again.
 */
package app.api;

public final class FetchStreamUrlContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public FetchStreamUrlContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the leading parameter, and this frame as the continuation.
        Object fetchStreamUrl = this.repository.fetchStreamUrl(null, this);
        if (fetchStreamUrl == fi.a.COROUTINE_SUSPENDED) {
            return fetchStreamUrl;
        }
        // This line is reached only when a result was returned directly, and that result goes
        // through ai.n_2.box.
        return ai.n_2.box(fetchStreamUrl);
    }
}

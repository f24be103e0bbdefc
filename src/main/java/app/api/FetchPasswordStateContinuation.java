/*
 * Continuation frame for AuthRepository.fetchPasswordState. Each resume stores the value, marks
 * the label and calls the method again.
 */
package app.api;

public final class FetchPasswordStateContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public FetchPasswordStateContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the single non-continuation argument, and this frame for the
        // continuation.
        Object fetchPasswordState = this.repository.fetchPasswordState(null, this);
        if (fetchPasswordState == fi.a.COROUTINE_SUSPENDED) {
            // The value is passed up unchanged, so the caller suspends too.
            return fetchPasswordState;
        }
        return ai.n_2.box(fetchPasswordState);
    }
}

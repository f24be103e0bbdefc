/*
 * Resume frame for AuthRepository.fetchContentTokenForId. invokeSuspend puts the resumed value in
 * result, sets the label's sign bit and calls the method again.
 */
package app.api;

public final class FetchContentTokenForIdContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public FetchContentTokenForIdContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Both leading parameters are given null, and this frame is in the continuation position.
        Object fetchContentTokenForId = this.repository.fetchContentTokenForId(null, null, this);
        if (fetchContentTokenForId == fi.a.COROUTINE_SUSPENDED) {
            return fetchContentTokenForId;
        }
        // Any return other than COROUTINE_SUSPENDED is passed through ai.n_2.box before leaving.
        return ai.n_2.box(fetchContentTokenForId);
    }
}

/*
 * Frame that carries AuthRepository.fetchContentToken across suspension. Each invokeSuspend stores
 * the value it got, flags the label and calls the method again with this frame.
 */
package app.api;

public final class FetchContentTokenContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public FetchContentTokenContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Null fills the one leading parameter, and this frame is the continuation argument.
        Object fetchContentToken = this.repository.fetchContentToken(null, this);
        if (fetchContentToken == fi.a.COROUTINE_SUSPENDED) {
            return fetchContentToken;
        }
        return ai.n_2.box(fetchContentToken);
    }
}

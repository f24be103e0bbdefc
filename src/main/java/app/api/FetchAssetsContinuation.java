/*
 * Frame used when AuthRepository.fetchAssets suspends. On resume it records the value, marks the
 * label and calls fetchAssets again.
 */
package app.api;

public final class FetchAssetsContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public FetchAssetsContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the one other argument, and this frame as the continuation.
        Object fetchAssets = this.repository.fetchAssets(null, this);
        if (fetchAssets == fi.a.COROUTINE_SUSPENDED) {
            return fetchAssets;
        }
        // This line is reached only when the call did not return COROUTINE_SUSPENDED.
        return ai.n_2.box(fetchAssets);
    }
}

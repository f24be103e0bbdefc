/*
 * Continuation for AuthRepository.fetchAccountInfo, which is called with this frame alone.
 * Resuming saves the value, flags the label and then calls the method again.
 */
package app.api;

public final class FetchAccountInfoContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public FetchAccountInfoContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This is written before the call below, so the stored value is already on the frame when
        // fetchAccountInfo runs again.
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        Object fetchAccountInfo = this.repository.fetchAccountInfo(this);
        if (fetchAccountInfo == fi.a.COROUTINE_SUSPENDED) {
            return fetchAccountInfo;
        }
        return ai.n_2.box(fetchAccountInfo);
    }
}

/*
 * Frame through which AuthRepository.requestStatus suspends. invokeSuspend records the resume
 * value, flags the label and calls requestStatus again.
 */
package app.api;

public final class RequestStatusContinuation extends gi.c_2 {
    public Object result;
    /**
     * Setting the sign bit leaves the other bits alone, so a label of 1 reads -2147483647 after
     * the OR.
     */
    public int label;
    public final AuthRepository repository;

    public RequestStatusContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        Object requestStatus = this.repository.requestStatus(null, this);
        if (requestStatus == fi.a.COROUTINE_SUSPENDED) {
            return requestStatus;
        }
        return ai.n_2.box(requestStatus);
    }
}

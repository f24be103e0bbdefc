package app.api;

/**
 * Continuation frame for a suspended activateIsp call, resumed through invokeSuspend.
 */
public final class ActivateIspContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public ActivateIspContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The nulls only fill the signature on resume; the repository takes its state from this
        // frame.
        Object activateIsp = this.repository.activateIsp(null, null, this);
        if (activateIsp == fi.a.COROUTINE_SUSPENDED) {
            return activateIsp;
        }
        return ai.n_2.box(activateIsp);
    }
}

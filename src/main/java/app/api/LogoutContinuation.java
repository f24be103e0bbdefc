/*
 * Resume frame for AuthRepository.logout. invokeSuspend saves the value it receives, sets the
 * label's sign bit and calls logout again with this frame as its only argument.
 */
package app.api;

public final class LogoutContinuation extends gi.c_2 {
    public AuthRepository service;
    public Object result;
    public int label;
    public final AuthRepository repository;

    public LogoutContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        Object logout = this.repository.logout(this);
        if (logout == fi.a.COROUTINE_SUSPENDED) {
            // The value is handed back unchanged, so the caller suspends until this frame is
            // resumed.
            return logout;
        }
        return ai.n_2.box(logout);
    }
}

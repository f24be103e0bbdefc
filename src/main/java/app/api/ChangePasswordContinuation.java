/*
 * Continuation frame for AuthRepository.changePassword. invokeSuspend stores the resume value,
 * flags the label and then calls the method again.
 */
package app.api;

public final class ChangePasswordContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public ChangePasswordContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Both object parameters get null and the boolean gets false. The trailing argument is
        // this frame.
        Object changePassword = this.repository.changePassword(null, null, false, this);
        if (changePassword == fi.a.COROUTINE_SUSPENDED) {
            return changePassword;
        }
        return ai.n_2.box(changePassword);
    }
}

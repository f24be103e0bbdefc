/*
 * Resume frame for AuthRepository.updateProfile. invokeSuspend keeps the resume value, sets the
 * label's sign bit and calls updateProfile again.
 */
package app.api;

public final class UpdateProfileContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public UpdateProfileContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        // All four leading parameters are given null, and the fifth argument is this frame.
        Object updateProfile = this.repository.updateProfile(null, null, null, null, this);
        // This is an identity test against COROUTINE_SUSPENDED.
        if (updateProfile == fi.a.COROUTINE_SUSPENDED) {
            return updateProfile;
        }
        return ai.n_2.box(updateProfile);
    }
}

/*
 * Continuation frame for AuthRepository.signIn. Each resume stores the incoming value, marks the
 * label and calls signIn again.
 */
package app.api;

public final class SignInContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public SignInContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Both leading parameters receive null, and this frame fills the continuation slot.
        Object signIn = this.repository.signIn(null, null, this);
        if (signIn == fi.a.COROUTINE_SUSPENDED) {
            return signIn;
        }
        // A completed result goes through ai.n_2.box before it is returned.
        return ai.n_2.box(signIn);
    }
}

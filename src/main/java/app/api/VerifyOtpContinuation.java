/*
 * Frame that carries AuthRepository.verifyOtp across suspension. invokeSuspend stores the incoming
 * value, flags the label and calls verifyOtp again.
 */
package app.api;

public final class VerifyOtpContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public VerifyOtpContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Null goes to both leading parameters, and this frame to the continuation slot.
        Object verifyOtp = this.repository.verifyOtp(null, null, this);
        if (verifyOtp == fi.a.COROUTINE_SUSPENDED) {
            return verifyOtp;
        }
        // This line is reached only with a finished result, which goes through ai.n_2.box.
        return ai.n_2.box(verifyOtp);
    }
}

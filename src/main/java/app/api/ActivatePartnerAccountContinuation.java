/*
 * Resume frame for AuthRepository.activatePartnerAccount, which takes no argument besides the
 * continuation. Each resume records the incoming value and calls the method again with this frame.
 */
package app.api;

public final class ActivatePartnerAccountContinuation extends gi.c_2 {
    public Object result;
    /**
     * OR-ing in Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes -2147483646 and
     * keeps its low bits.
     */
    public int label;
    public final AuthRepository repository;

    public ActivatePartnerAccountContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        Object activatePartnerAccount = this.repository.activatePartnerAccount(this);
        if (activatePartnerAccount == fi.a.COROUTINE_SUSPENDED) {
            return activatePartnerAccount;
        }
        return ai.n_2.box(activatePartnerAccount);
    }
}

/*
 * Resume frame for AuthRepository.loginUser. invokeSuspend records the value the coroutine resumed
 * with, sets the label's sign bit and calls loginUser again with this frame as its only argument.
 */
package app.api;

import app1001.common.domain.model.login.AuthTokensResponse;

public final class AuthTokensContinuation extends gi.c_2 {
    public AuthRepository outer;
    public AuthRepository service;
    public Object result;
    public int label;
    public final AuthRepository repository;
    public AuthTokensResponse tokens;

    public AuthTokensContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        Object loginUser = this.repository.loginUser(this);
        // This is an identity check against COROUTINE_SUSPENDED. On a match, control returns at
        // once, so the caller stays suspended.
        if (loginUser == fi.a.COROUTINE_SUSPENDED) {
            return loginUser;
        }
        return ai.n_2.box(loginUser);
    }
}

/*
 * Continues AccountCheck.checkAccount after a suspension. The resumed value is stored, the sign
 * bit of label is set, and checkAccount is called again with this frame as its continuation.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of AccountCheck.checkAccount. */
public final class SessionLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountCheck accountCheck;

    public SessionLoadContinuation(AccountCheck accountCheck, Continuation continuation) {
        super(continuation);
        this.accountCheck = accountCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells checkAccount that this call resumes an earlier suspension.
        this.label |= Integer.MIN_VALUE;
        Object checkAccount = accountCheck.checkAccount(null, this);
        // A suspension marker is returned as it is; any other value is boxed in a Result for the
        // caller.
        return checkAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? checkAccount : new Result(checkAccount);
    }
}

package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of AccountFlagSetter.invoke. */
public final class AccountRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountFlagSetter setter;

    public AccountRefreshContinuation(AccountFlagSetter setter, Continuation continuation) {
        super(continuation);
        this.setter = setter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The false and null arguments are placeholders on resume; invoke reads its saved state from
        // this frame.
        Object accountFlag = setter.invoke(false, null, this);
        return accountFlag == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFlag : new Result(accountFlag);
    }
}

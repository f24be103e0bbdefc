package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of AccountFlagSetter.setAccountFlag. */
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
        // The false argument is a placeholder on resume; setAccountFlag reads its saved state from
        // this frame.
        Object accountFlag = setter.setAccountFlag(false, this);
        return accountFlag == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFlag : new Result(accountFlag);
    }
}

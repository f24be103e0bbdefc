/*
 * Records refreshAccount's progress between suspensions. label holds the step reached, and result
 * holds the value supplied on resumption.
 */
package app.content2;

import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import runtime.Result;

// Suspension state for AccountRepositoryRunner.refreshAccount.
public final class RefreshAccountContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountRepositoryRunner outer;

    public RefreshAccountContinuation(AccountRepositoryRunner accountRepositoryRunner, Continuation continuation) {
        super(continuation);
        this.outer = accountRepositoryRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved before re-entry so refreshAccount finds the resumed value on this object.
        this.result = obj;
        // Flags the call as a resumption so the callee continues its state machine.
        this.label |= Integer.MIN_VALUE;
        Object objRefreshAccount = this.outer.refreshAccount(this);
        // Returns COROUTINE_SUSPENDED untouched so the caller waits again. Otherwise the value is
        // boxed with Result.box.
        return objRefreshAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshAccount : Result.box(objRefreshAccount);
    }
}

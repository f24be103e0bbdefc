/*
 * Continues AccountLookup.lookupAccount after a suspension. The resumed value is stored, the frame
 * is flagged, and lookupAccount is called again with this frame.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of AccountLookup.lookupAccount. */
public final class ContentLoadSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountLookup lookup;

    public ContentLoadSuspendContinuation(AccountLookup lookup, Continuation continuation) {
        super(continuation);
        this.lookup = lookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is the flag that marks a resumption of lookupAccount, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object lookupAccount = lookup.lookupAccount(null, this);
        // A suspension marker goes back unchanged; any other value is boxed in a Result.
        return lookupAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? lookupAccount : new Result(lookupAccount);
    }
}

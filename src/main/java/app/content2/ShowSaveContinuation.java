/*
 * Continues AccountLoader2.loadAccount after a suspension. The resumed value is stored, the frame
 * is flagged, and loadAccount is called again with this frame.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of AccountLoader2.loadAccount. */
public final class ShowSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountLoader2 loader;

    public ShowSaveContinuation(AccountLoader2 loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call of loadAccount as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object loadAccount = loader.loadAccount(this);
        // A suspension marker is returned unchanged; any other value is boxed in a Result for the
        // caller.
        return loadAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? loadAccount : new Result(loadAccount);
    }
}

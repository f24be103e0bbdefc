/*
 * Lets AccountLoader.loadAccount continue after a suspension: the resumed value is stored, the
 * frame is flagged, and loadAccount is called again with this frame.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of AccountLoader.loadAccount. */
public final class AssetInteractorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountLoader loader;

    public AssetInteractorContinuation(AccountLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is the flag that Kotlin suspend methods test to tell a resumption
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        Object loadAccount = loader.loadAccount(this);
        // A suspension marker is returned as it is; any other value is boxed in a Result for the
        // caller.
        return loadAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? loadAccount : new Result(loadAccount);
    }
}

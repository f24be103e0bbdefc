/*
 * Holds the suspended state of SuspendTask.execute, namely the resumed result and a label word. On
 * resume it stores the result, sets the sign bit of labelBits and calls execute again with itself.
 */
package app.plugins;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final /* synthetic */ class SuspendContinuation extends ContinuationImpl {

    public /* synthetic */ Object result;

    public int labelBits;

    public final /* synthetic */ SuspendTask owner;

    public SuspendContinuation(SuspendTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.execute(null, this);
    }

}

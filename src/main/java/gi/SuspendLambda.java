// gi.SuspendLambda: kotlin.coroutines.jvm.internal.SuspendLambda under an invented readable package (base class of the project's suspend lambdas).
package gi;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}

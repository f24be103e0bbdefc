// gi.SuspendLambda: kotlin.coroutines.jvm.internal.SuspendLambda under an invented readable package (base class of the project's suspend lambdas).
package gi;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    /** Any completion type: the frames pass Continuation<Unit> or Continuation<Any?>; the base class holds it as Continuation<Object>. */
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}

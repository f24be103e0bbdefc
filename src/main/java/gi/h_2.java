// gi.h_2: kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name (base class of the project's suspend lambdas).
package gi;

import kotlin.coroutines.Continuation;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public h_2(int arity) {
        super(arity);
    }
}

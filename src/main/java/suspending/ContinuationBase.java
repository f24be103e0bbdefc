// suspending.ContinuationBase: kotlin.coroutines.jvm.internal.ContinuationImpl under an invented readable package (base class of the project's continuation frames).
package suspending;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}

// coroutines.BaseContinuation: kotlin.coroutines.jvm.internal.ContinuationImpl under an invented readable name (base class of the project's continuation frames).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }

    public BaseContinuation(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}

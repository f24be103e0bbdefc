// app.coroutines.internal.ContinuationImpl: kotlin.coroutines.jvm.internal.ContinuationImpl under an invented readable package (base class of the project's continuation frames).
package app.coroutines.internal;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}

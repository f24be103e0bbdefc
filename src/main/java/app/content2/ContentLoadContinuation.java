/*
 * Continues ContentLoader.checkContentFlag after a suspension by storing the resumed value,
 * flagging the frame and calling that method again.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentLoader.load. */
public final class ContentLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentLoader loader;

    public ContentLoadContinuation(ContentLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The callee's value is handed back unboxed, so the suspension marker and real results
        // both pass through untouched.
        return loader.checkContentFlag(this);
    }
}

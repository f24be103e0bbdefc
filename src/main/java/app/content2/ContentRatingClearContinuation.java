/*
 * Continues ContentRatingController.clearRating after a suspension. It keeps the resumed value,
 * flags the frame and calls clearRating again.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentRatingController.clearRating. */
public final class ContentRatingClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRatingController controller;

    public ContentRatingClearContinuation(ContentRatingController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value of clearRating is returned unboxed, so a suspension marker and a finished
        // value pass through alike.
        return controller.clearRating(null, this);
    }
}

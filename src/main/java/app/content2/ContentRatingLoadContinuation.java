/*
 * Continues ContentRatingController.submitRating after a suspension, and holds a controller and a
 * content id across it.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentRatingController.submitRating. */
public final class ContentRatingLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * This field and contentId are not written in this class; they are kept on the frame across
     * the suspension.
     */
    public ContentRatingController controller;
    public String contentId;
    public final ContentRatingController owner;

    public ContentRatingLoadContinuation(ContentRatingController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value of submitRating goes back unboxed, whether it is the suspension marker or a
        // finished value.
        return owner.submitRating(null, null, this);
    }
}

/*
 * Continues ContentRatingController.dismissRating after a suspension, and carries a controller and
 * a content id across it.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentRatingController.dismissRating. */
public final class ContentRatingSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * This field and contentId are not set in this class; they are kept on the frame across the
     * suspension.
     */
    public ContentRatingController controller;
    public String contentId;
    public final ContentRatingController owner;

    public ContentRatingSaveContinuation(ContentRatingController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value of dismissRating is returned as it is, with no Result boxing.
        return owner.dismissRating(null, this);
    }
}

/*
 * Continues ContentRatingController.isRatingPromptShown after a suspension. The frame also holds a
 * controller and a content id across the suspension.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentRatingController.isRatingPromptShown. */
public final class ContentRatingFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * This field and contentId are not set in this class; they are kept on the frame so they
     * survive the suspension.
     */
    public ContentRatingController controller;
    public String contentId;
    public final ContentRatingController owner;

    public ContentRatingFetchContinuation(ContentRatingController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value is returned unboxed, with no Result wrapping.
        return owner.isRatingPromptShown(null, this);
    }
}

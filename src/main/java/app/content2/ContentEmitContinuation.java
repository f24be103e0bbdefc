/*
 * Continues CarouselFilterCollector.emit after a suspension. The frame carries the resumed value,
 * its state label and three slots that outlast the suspended call.
 */
package app.content2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/** Continuation of CarouselFilterCollector.emit. */
public final class ContentEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * This field and the two below are not set in this class; they are kept on the frame so their
     * values survive a suspension.
     */
    public CarouselFilterCollector collector;
    public FlowCollector downstream;
    public List items;
    public final CarouselFilterCollector owner;

    public ContentEmitContinuation(CarouselFilterCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value of emit is returned unboxed; unlike the frames that wrap in Result, nothing is
        // added here.
        return owner.emit(null, this);
    }
}

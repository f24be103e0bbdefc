/*
 * Continues the emit of any FlowCollector after a suspension. It records the resumed value, flags
 * the frame and calls emit again with this frame.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/** Continuation of StateMapper.emit. */
public final class ContentFlowCollector extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * This can be any FlowCollector; emit is called on it through the interface.
     */
    public final FlowCollector mapper;

    public ContentFlowCollector(FlowCollector mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value of emit is returned as it is, with no Result boxing.
        return mapper.emit(null, this);
    }
}

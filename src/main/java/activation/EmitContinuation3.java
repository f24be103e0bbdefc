/*
 * Continuation for a suspended emit on a SafeModeFlowCollector. Resuming it stores the result,
 * sets the sign bit of label and re-enters the outer collector's emit with a null value and this
 * object.
 */
package activation;

import kotlin.coroutines.Continuation;
import gi.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation3 extends ContinuationImpl {
    /**
     * The constructor sets neither collector nor source, so both start as null.
     */
    public FlowCollector collector;
    public final SafeModeFlowCollector outer;
    public Object result;
    public int label;
    public SafeModeFlowCollector source;

    public EmitContinuation3(SafeModeFlowCollector safeModeFlowCollector, Continuation continuation) {
        super(continuation);
        this.outer = safeModeFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}

/*
 * Suspension frame for NonEmptyTextCollector.emit. While emit is suspended it keeps the downstream
 * collector, the pending Pair value and the collector, and it calls emit again with itself when
 * the awaited work completes.
 */
package activation;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChoiceCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NonEmptyTextCollector owner;
    public FlowCollector downstream;
    public Pair value;
    public NonEmptyTextCollector collector;

    public ChoiceCollectorContinuation(NonEmptyTextCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit that this frame is being resumed, so it can reuse the
        // frame instead of creating a new one.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}

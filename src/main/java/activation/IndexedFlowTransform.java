/*
 * Flow that passes items from a source flow through one of three wrapping collectors, chosen by
 * caseIndex. Each wrapper gets the downstream collector and the shared HomeViewModel. Collecting
 * runs the source once into that wrapper, and the result is either a suspension marker or Unit.
 */
package activation;

import app.flow.DispatchingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowTransform implements Flow {
    public final int caseIndex;
    public final Flow source;
    public final HomeViewModel viewModel;

    public IndexedFlowTransform(Flow source, HomeViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.viewModel = viewModel;
    }

    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = Unit.INSTANCE;
        // Case 0 wraps the collector with SafeModeFlowCollector and case 1 with
        // NonEmptyTextCollector. Any other index, such as 5 or -1, falls to DispatchingCollector
        // with selector 8.
        switch (caseIndex) {
            case 0: {
                Object collected = source.collect(new SafeModeFlowCollector(collector, this.viewModel), continuation);
                // If the source suspended, the marker is passed up so the caller suspends too;
                // otherwise collection has finished and Unit is returned.
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return result;
            }
            case 1: {
                Object collected = source.collect(new NonEmptyTextCollector(collector, this.viewModel), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return result;
            }
            default: {
                Object collected = source.collect(new DispatchingCollector(8, collector, this.viewModel), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return result;
            }
        }
    }
}

// app.collect.IndexedCollect: collects a flow through the TransformingCollector operator of an index (used by
// app.flow2.IndexedFlow).
package app.collect;

import app.flow2.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedCollect {
    private IndexedCollect() {
    }

    /** Collects flow into collector through the operator that index picks. */
    public static Object collectWithIndex(FlowCollector collector, int index, Flow flow, Continuation continuation) {
        return flow.collect(new TransformingCollector(collector, index), continuation);
    }
}

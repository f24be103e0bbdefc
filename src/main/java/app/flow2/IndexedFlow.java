/*
 * A Flow that binds an upstream flow to an integer index and, on collection, hands the collector,
 * the index and the upstream to IndexedCollect.collectWithIndex. Indexes 0 to 22 are passed
 * through unchanged, while any other value, negatives included, is passed as 23. The call's result
 * is reduced to either the suspension marker or Unit.
 */
package app.flow2;

import kotlin.Unit;

import app.collect.IndexedCollect;

import kotlin.coroutines.Continuation;

import coroutine.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {

    /**
     * Read only in collect, where it picks which index reaches collectWithIndex.
     */
    public final int index;
    public final Flow upstream;

    /**
     * The constructor takes upstream first and index second, the reverse of the field order.
     */
    public IndexedFlow(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Holds whatever collectWithIndex returns; only its identity with the suspension marker is
        // checked below.
        Object collected;
        // Each case passes a literal equal to its own label, so for index 7 collectWithIndex
        // receives 7; only the default case changes the value.
        switch (index) {
            case 0:
                collected = IndexedCollect.collectWithIndex(collector, 0, upstream, continuation);
                break;
            case 1:
                collected = IndexedCollect.collectWithIndex(collector, 1, upstream, continuation);
                break;
            case 2:
                collected = IndexedCollect.collectWithIndex(collector, 2, upstream, continuation);
                break;
            case 3:
                collected = IndexedCollect.collectWithIndex(collector, 3, upstream, continuation);
                break;
            case 4:
                collected = IndexedCollect.collectWithIndex(collector, 4, upstream, continuation);
                break;
            case 5:
                collected = IndexedCollect.collectWithIndex(collector, 5, upstream, continuation);
                break;
            case 6:
                collected = IndexedCollect.collectWithIndex(collector, 6, upstream, continuation);
                break;
            case 7:
                collected = IndexedCollect.collectWithIndex(collector, 7, upstream, continuation);
                break;
            case 8:
                collected = IndexedCollect.collectWithIndex(collector, 8, upstream, continuation);
                break;
            case 9:
                collected = IndexedCollect.collectWithIndex(collector, 9, upstream, continuation);
                break;
            case 10:
                collected = IndexedCollect.collectWithIndex(collector, 10, upstream, continuation);
                break;
            case 11:
                collected = IndexedCollect.collectWithIndex(collector, 11, upstream, continuation);
                break;
            case 12:
                collected = IndexedCollect.collectWithIndex(collector, 12, upstream, continuation);
                break;
            case 13:
                collected = IndexedCollect.collectWithIndex(collector, 13, upstream, continuation);
                break;
            case 14:
                collected = IndexedCollect.collectWithIndex(collector, 14, upstream, continuation);
                break;
            case 15:
                collected = IndexedCollect.collectWithIndex(collector, 15, upstream, continuation);
                break;
            case 16:
                collected = IndexedCollect.collectWithIndex(collector, 16, upstream, continuation);
                break;
            case 17:
                collected = IndexedCollect.collectWithIndex(collector, 17, upstream, continuation);
                break;
            case 18:
                collected = IndexedCollect.collectWithIndex(collector, 18, upstream, continuation);
                break;
            case 19:
                collected = IndexedCollect.collectWithIndex(collector, 19, upstream, continuation);
                break;
            case 20:
                collected = IndexedCollect.collectWithIndex(collector, 20, upstream, continuation);
                break;
            case 21:
                collected = IndexedCollect.collectWithIndex(collector, 21, upstream, continuation);
                break;
            case 22:
                collected = IndexedCollect.collectWithIndex(collector, 22, upstream, continuation);
                break;
            // Covers 23 and every value outside 0 to 22: index 30 and index -1 both reach
            // collectWithIndex as 23.
            default:
                collected = IndexedCollect.collectWithIndex(collector, 23, upstream, continuation);
                break;
        }
        // When collectWithIndex suspends, its marker is returned so the caller suspends too and is
        // later resumed through the continuation.
        if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collected;
        }
        // Any result other than the suspension marker is discarded, so collection that finishes
        // without suspending always completes with Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Flow that collects its upstream through a ShowTitleCollector, which wraps the downstream
 * collector and the view model. The index chosen at construction selects the collector variant.
 */
package app.player;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import coroutine.CoroutineSingletons;
import kotlin.Unit;

public final class IndexedFlow implements Flow {
    public final int index;
    public final Flow upstream;
    public final PlayerViewModel transform;

    public IndexedFlow(Flow upstream, PlayerViewModel transform, int i) {
        this.index = i;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        Object coroutineScope;
        // Indexes 0 and 1 pass through as the variant. Any other value, such as 5 or -1, falls to
        // variant 2.
        switch (this.index) {
            case 0:
                coroutineScope = this.upstream.collect(new ShowTitleCollector(collector, this.transform, 0), continuation);
                // If upstream collection suspends, the suspension marker is passed back so the
                // caller suspends too. Otherwise collection has finished and Unit is returned.
                return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : unit;
            case 1:
                coroutineScope = this.upstream.collect(new ShowTitleCollector(collector, this.transform, 1), continuation);
                return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : unit;
            default:
                coroutineScope = this.upstream.collect(new ShowTitleCollector(collector, this.transform, 2), continuation);
                return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : unit;
        }
    }
}

/*
 * Folds paged asset results into ContainerPageViewModel.state by combining the new page with the
 * items already held through a java.util.Set. It then writes a copy of the state back by
 * compare-and-set.
 */
package app.category;

import kotlinx.coroutines.flow.FlowCollector;
import assets.AssetResult;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Set;

public final class ExcludeCollector implements FlowCollector {
    public final ContainerPageViewModel viewModel;

    public ExcludeCollector(ContainerPageViewModel this$0) {
        this.viewModel = this$0;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation $completion) {
        MutableStateFlow state = this.viewModel.state;
        Object value2 = ai.n_2.unbox(value);
        Object expected;
        CategoryDataState newValue;
        // Retries until no other writer changed state between the read and the compare-and-set;
        // the Set is rebuilt from the fresh items on each pass.
        do {
            expected = state.getValue();
            CategoryDataState current = (CategoryDataState) expected;
            if (ai.n_2.a(value2) == null) {
                AssetResult page = (AssetResult) value2;
                Set itemSet = bi.u_2.c3((Iterable) current.items);
                bi.t_2.f2(itemSet, (Iterable) page.getItems());
                boolean hasMore = page.getHasMore();
                int offset = page.getOffset();
                // Unlike ContainerCollector, null is passed for asset kind and grid, and mask 193
                // decides which fields stay from current.
                newValue = CategoryDataState.copy$default(current, bi.u_2.Y2(itemSet), false, false, offset, hasMore, null, null, 193);
            } else {
                newValue = CategoryDataState.copy$default(current, null, false, true, 0, false, null, null, 243);
            }
        } while (!state.compareAndSet(expected, newValue));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Replaces the items in ContainerPageViewModel.state with each emitted show list, marking the kind
 * as SHOW, using a compare-and-set loop.
 */
package app.category;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class ShowListCollector implements FlowCollector {
    public final ContainerPageViewModel viewModel;

    public ShowListCollector(ContainerPageViewModel this$0) {
        this.viewModel = this$0;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation $completion) {
        List shows = (List) value;
        MutableStateFlow state = this.viewModel.state;
        // State is read once before the loop and reread only after a failed compareAndSet, so each
        // retry builds from the latest state.
        Object expected = state.getValue();
        do {
            CategoryDataState current = (CategoryDataState) expected;
            // shows.size() is passed as the offset, so 12 shows give 12, and hasMore is passed as
            // false.
            CategoryDataState newValue = CategoryDataState.copy$default(current, shows, false, false, shows.size(), false, AssetKind.SHOW, null, 129);
            if (state.compareAndSet(expected, newValue)) {
                break;
            }
            expected = state.getValue();
        } while (true);
        return kotlin.Unit.INSTANCE;
    }
}

package app.category;

import app.flow.internal.t1_2;

import java.util.List;

/**
 * Replaces the category items with a complete show list, so the offset becomes the list size and
 * no more pages are expected.
 */
public final class ShowListCollector implements hl.h_2 {
    public final ContainerPageViewModel viewModel;

    public ShowListCollector(ContainerPageViewModel this$0) {
        this.viewModel = this$0;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation $completion) {
        List shows = (List) value;
        t1_2 state = this.viewModel.state;
        Object expected = state.getValue();
        // Retries the compare-and-set with a freshly read state until it succeeds.
        do {
            CategoryDataState current = (CategoryDataState) expected;
            CategoryDataState newValue = CategoryDataState.copy$default(current, shows, false, false, shows.size(), false, AssetKind.SHOW, null, 161);
            if (state.h(expected, newValue)) {
                break;
            }
            expected = state.getValue();
        } while (true);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Applies each result of a category page fetch to the owning view model's uiState. A success
 * merges the fetched page into the items and updates the paging fields; a failure only changes the
 * loading and error flags. Both paths use a read, copy and compare-and-set loop, so a concurrent
 * update to uiState is never overwritten.
 */
package app.category;

import collections.CollectionUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import lang.Result;
import kotlin.Unit;

import assets.AssetResult;

public final class CategoryStateCollector implements FlowCollector {

    public final CategoryViewModel viewModel;

    public CategoryStateCollector(CategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Object obj = Result.unbox(value);
        // The Throwable is only tested for null; none of its content reaches the state.
        Throwable failure = Result.exceptionOrNull(obj);
        CategoryViewModel categoryViewModel = viewModel;
        if (failure == null) {
            AssetResult assetResult = (AssetResult) obj;
            MutableStateFlow uiState = categoryViewModel.uiState;
            while (true) {
                Object value_ = uiState.getValue();
                CategoryDataState oldState = (CategoryDataState) value_;

                // isError becomes true exactly when the fetched page has no items, and false
                // otherwise.
                boolean empty = assetResult.getItems().isEmpty();
                Object objV = CollectionUtils.plus(assetResult.getItems(), oldState.items);
                // Mask 193 keeps title, asset kind and template, so the null asset kind and grid
                // passed here are never used.
                CategoryDataState cds = CategoryDataState.copy(oldState, (List) objV, false, empty, assetResult.getOffset(), assetResult.getHasMore(), null, null, 193);
                // If another writer replaced the state after the read, the set fails and the merge
                // is redone from the newer state.
                if (uiState.compareAndSet(value_, cds)) {


                    break;
                }
            }
        } else {
            MutableStateFlow uiState = categoryViewModel.uiState;
            while (true) {
                Object value_ = uiState.getValue();
                CategoryDataState oldState = (CategoryDataState) value_;

                // Mask 243 keeps title, items, offset, hasMorePage, asset kind and template; only
                // isLoading becomes false and isError true.
                CategoryDataState state = CategoryDataState.copy(oldState, null, false, true, 0, false, null, null, 243);
                if (uiState.compareAndSet(value_, state)) {


                    break;
                }

            }

        }
        return Unit.INSTANCE;

    }
}

/*
 * Applies one load result for a single container to that container's view state in the view
 * model's stateFlows map. The incoming value is unwrapped and checked for an error. On success the
 * state becomes loaded with the result's items, offset and has-more flag; on failure it becomes
 * failed. Both branches update the shared MutableStateFlow through a read, copy and compareAndSet
 * loop.
 */
package app.container;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import assets.AssetResult;
import app.state.ContainerItemViewState;

import app1001.common.domain.model.cms.Container;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContainerCollector implements FlowCollector {
    public final Container container;

    public final ContainerViewModel viewModel;

    public ContainerCollector(ContainerViewModel viewModel, Container container) {
        this.viewModel = viewModel;
        this.container = container;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Object copy;
        Object value2;
        Object result = ai.n_2.unbox(value);
        Throwable error = ai.n_2.a(result);
        ContainerViewModel viewModel = this.viewModel;
        Container container = this.container;
        // A null error selects the success branch, where the unwrapped value is cast to
        // AssetResult.
        if (error == null) {
            AssetResult assetResult = (AssetResult) result;
            StateFlow stateSource2 = (StateFlow) viewModel.stateFlows.get(container);
            // A container with no entry in stateFlows has its result dropped.
            if (stateSource2 != null) {
                MutableStateFlow mutableStateFlow;
                // compareAndSet fails if another writer replaced the value after it was read; the
                // loop then rebuilds the copy from the fresh value, so neither update is lost.
                do {
                    mutableStateFlow = (MutableStateFlow) stateSource2;
                    value2 = mutableStateFlow.getValue();
                    copy = ((ContainerItemViewState) value2).loaded(assetResult.getItems(), assetResult.getOffset(), assetResult.getHasMore());
                } while (!mutableStateFlow.compareAndSet(value2, copy));
            }
        } else {
            StateFlow stateSource3 = (StateFlow) viewModel.stateFlows.get(container);
            if (stateSource3 != null) {
                MutableStateFlow mutableStateFlow2;
                do {
                    mutableStateFlow2 = (MutableStateFlow) stateSource3;
                    value = mutableStateFlow2.getValue();
                    copy = ((ContainerItemViewState) value).failed();
                } while (!mutableStateFlow2.compareAndSet(value, copy));
            }
        }
        // Returning Unit completes emit without suspending.
        return Unit.INSTANCE;
    }
}

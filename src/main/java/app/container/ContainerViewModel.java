/*
 * Keeps one item state per container on a screen and starts loading every container as soon as it
 * is built. stateFlows holds a MutableStateFlow per container, and itemFlows holds read-only views
 * of the same flows. The constructor marks each state loading, then launches one
 * ContainerItemsLoader per container at offset 0 and one ContentCollector. Later
 * OnFetchFromContainer events launch further loaders at the given offset. ContainerCollector
 * updates these same flows.
 */
package app.container;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import usecase.EpisodeContentUseCase;

import app.content2.EpisodeUseCase;

import app.velvevio.BaseViewModel;

import app.state.ContainerItemViewState;

import app.prefs.store.PreferencesRepository;

import app.state.ScreenState;

import app1001.common.domain.model.cms.Container;
import app1001.common.domain.model.subscription.PackageType;

import bi.w_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContainerViewModel extends BaseViewModel<ScreenState> {
    public final List<Container> containers;
    public final LinkedHashMap<Container, StateFlow<ContainerItemViewState>> itemFlows;
    public final EpisodeContentUseCase repository;
    public final StateFlow<PackageType> packageType;
    public final MutableStateFlow<ScreenState> pageState;
    public final LinkedHashMap<Container, MutableStateFlow<ContainerItemViewState>> stateFlows;

    /**
     * The order of containers fixes the iteration order of both maps and so the order in which
     * loads are started.
     */
    public ContainerViewModel(List containers, EpisodeUseCase episodeUseCase, PreferencesRepository preferencesRepository) {
        super();
        ai.r_2.s(containers, "containers");
        this.containers = containers;
        this.repository = episodeUseCase;
        CoroutineScope scope = ld.b_2.M(this);
        SharingStarted started = vc.d_2.f;
        PackageType packageType = preferencesRepository.getPackageType();
        this.packageType = ud.a.N0(preferencesRepository.getPackageTypeFlow(), scope, started, packageType);
        Iterable iterable = (Iterable) containers;
        int capacity;
        Map items = new LinkedHashMap<>((capacity = xc.d_2.V(bi.r_2.V1(iterable, 10))) < 16 ? 16 : capacity);
        // LinkedHashMap keeps list order; a container equal to an earlier one replaces that
        // entry's state but keeps its position, so it gets one flow and one loader.
        for (Object next : iterable) {
            Container container = (Container) next;
            items.put(next, dd.j_2.B(new ContainerItemViewState(container, container.getTemplate())));
        }
        this.stateFlows = pi.a.E0(items);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(xc.d_2.V(this.stateFlows.size()));
        // itemFlows wraps each mutable flow with asStateFlow, so observers read the same states
        // that loaders and collectors write but cannot set them.
        for (Map.Entry entry : (Set<Map.Entry>) (Set) this.stateFlows.entrySet()) {
            Object key = entry.getKey();
            StateFlow value = (StateFlow) entry.getValue();
            linkedHashMap2.put(key, FlowKt.asStateFlow((MutableStateFlow) value));
        }
        this.itemFlows = linkedHashMap2;
        this.pageState = dd.j_2.B(ScreenState.DEFAULT);
        LinkedHashMap stateFlows = this.stateFlows;
        // Every container starts out empty and loading.
        for (Map.Entry entry : (Set<Map.Entry>) stateFlows.entrySet()) {
            StateFlow stateSource = (StateFlow) stateFlows.get((Container) entry.getKey());
            if (stateSource != null) {
                MutableStateFlow mutableStateFlow;
                Object value;
                // Uses the same compareAndSet retry as ContainerCollector, so a concurrent update
                // is never overwritten.
                do {
                    mutableStateFlow = (MutableStateFlow) stateSource;
                } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                        ((ContainerItemViewState) value).startLoading()));
            }
        }
        // Loaders are launched only after every state is already loading, each starting from
        // offset 0.
        for (Map.Entry entry : (Set<Map.Entry>) stateFlows.entrySet()) {
            Container key = (Container) entry.getKey();
            th.a.U0(ld.b_2.M(this), null, 0, new ContainerItemsLoader(this, key, 0), 3);
        }
        // One ContentCollector is launched for the whole view model.
        th.a.U0(ld.b_2.M(this), null, 0, new ContentCollector(this), 3);
    }

    public final StateFlow getViewState() {
        return this.pageState;
    }

    @Override
    public StateFlow<ScreenState> getState() {
        return this.pageState;
    }

    /** A row asks for its container's items from an offset (ContainerEvent.LoadItems): one more load of that container. */
    public final void processEvent(ContainerEvent event) {
        // Other event types are ignored; each fetch event, even a repeat, launches its own loader.
        if (event instanceof OnFetchFromContainer) {
            OnFetchFromContainer fetch = (OnFetchFromContainer) event;
            th.a.U0(ld.b_2.M(this), null, 0, new ContainerItemsLoader(this, fetch.container, fetch.offset), 3);
        }
    }
}

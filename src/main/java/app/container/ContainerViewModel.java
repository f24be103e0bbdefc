package app.container;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import app.content.ContentRepository;

import app.content2.EpisodeUseCase;

import app.velvevio.BaseViewModel;

import k8.ModuleViewState;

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

public final class ContainerViewModel extends BaseViewModel {
    public final List containers;
    public final LinkedHashMap readOnlyStateFlows;
    public final ContentRepository repository;
    public final StateFlow state;
    public final MutableStateFlow pageState;
    public final LinkedHashMap stateFlows;

    /**
     * Builds one mutable state per container, keyed in list order, then starts a loader per
     * container and one content collector.
     */
    public ContainerViewModel(List containers, EpisodeUseCase episodeUseCase, PreferencesRepository preferencesRepository) {
        super();
        ai.r_2.s(containers, "containers");
        this.containers = containers;
        this.repository = episodeUseCase;
        CoroutineScope scope = ld.b_2.M(this);
        SharingStarted started = vc.d_2.f;
        PackageType packageType = preferencesRepository.getPackageType();
        this.state = ud.a.N0(preferencesRepository.packageTypeFlow, scope, started, packageType);
        Iterable iterable = (Iterable) containers;
        int capacity;
        // Map is presized from the list size with a floor of 16; 10 is the fallback size for an
        // iterable without a known size.
        Map items = new LinkedHashMap<>((capacity = xc.d_2.V(bi.r_2.V1(iterable, 10))) < 16 ? 16 : capacity);
        for (Object next : iterable) {
            Container container = (Container) next;
            items.put(next, dd.j_2.B(new ModuleViewState(container, container.getTemplate(), 0, 508)));
        }
        this.stateFlows = pi.a.E0(items);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(xc.d_2.V(this.stateFlows.size()));
        for (Map.Entry entry : (Set<Map.Entry>) this.stateFlows.entrySet()) {
            Object key = entry.getKey();
            StateFlow value = (StateFlow) entry.getValue();
            // Read-only view over the same mutable state, so updates through stateFlows are
            // visible here.
            linkedHashMap2.put(key, FlowKt.asStateFlow((MutableStateFlow) value));
        }
        this.readOnlyStateFlows = linkedHashMap2;
        this.pageState = dd.j_2.B(ScreenState.DEFAULT);
        LinkedHashMap stateFlows = this.stateFlows;
        // Every container starts out empty and loading.
        for (Map.Entry entry : (Set<Map.Entry>) stateFlows.entrySet()) {
            StateFlow stateSource = (StateFlow) stateFlows.get((Container) entry.getKey());
            if (stateSource != null) {
                MutableStateFlow mutableStateFlow;
                Object value;
                do {
                    mutableStateFlow = (MutableStateFlow) stateSource;
                } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                        ModuleViewState.copy$default((ModuleViewState) value, w_2.a_2, true, false, 0, false, 0, 483)));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) stateFlows.entrySet()) {
            Container key = (Container) entry.getKey();
            // Each loader starts at offset 0.
            th.a.U0(ld.b_2.M(this), null, 0, new ContainerItemsLoader(this, key, 0, null), 3);
        }
        th.a.U0(ld.b_2.M(this), null, 0, new ContentCollector(this, null), 3);
    }

    public final StateFlow getViewState() {
        return this.pageState;
    }
}

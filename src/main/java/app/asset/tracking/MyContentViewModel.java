/*
 * View model for the content screen. Its UI state lives in a MutableStateFlow that starts as
 * MyContentUiState.EMPTY and is exposed through getState. The constructor also derives
 * modulesState from the device profile's package type flow, with the current package type as the
 * first value. It wires the account credentials flow from the first repository into a
 * DelegatingFlow bound to this model. onIntent changes the edit-mode flag in place and hands
 * watchlist removals to AssetTrackingCoroutine.
 */
package app.asset.tracking;

import kotlinx.coroutines.CoroutineScope;
import ai.r_2;

import app.auth.FourSlotValue;
import app.auth.OnboardingDataSource;
import app.auth.FavoriteAssetRepository;
import app.content2.WatchProgressAdapter;
import app.velvevio.BaseViewModel;
import app.flows.DelegatingFlow;
import app.movie.ui.AccountFlowSource;
import app.prefs.store.PreferencesRepository;
import app.repository.ContentHolder;
import app.repository.WatchlistSource;

import app1001.common.domain.model.cms.Page;
import app1001.common.domain.model.subscription.PackageType;

import dd.j_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.Flow;

import ld.b_2;

import vc.d_2;

public final class MyContentViewModel extends BaseViewModel {
    public final Page page;
    public final WatchlistSource watchlist;
    public final ContentHolder catalog;
    public final MutableStateFlow stateFlow;
    public final StateFlow modulesState;

    public MyContentViewModel(Page page, WatchProgressAdapter continueWatchRepository, WatchProgressAdapter watchlist, WatchProgressAdapter catalog, PreferencesRepository deviceProfile) {
        r_2.s(page, "page");
        this.page = page;
        this.watchlist = watchlist;
        this.catalog = catalog;
        this.stateFlow = j_2.B(MyContentUiState.EMPTY);
        CoroutineScope scope = b_2.M(this);
        SharingStarted started = d_2.f;
        PackageType packageType = deviceProfile.getPackageType();
        // The current package type is read once, here, and passed alongside the package type flow,
        // the scope and d_2.f.
        this.modulesState = ud.a.N0(deviceProfile.getPackageTypeFlow(), scope, started, packageType);
        // Only this repository is taken from continueWatchRepository; the adapter itself is not
        // stored.
        FavoriteAssetRepository repository = (FavoriteAssetRepository)continueWatchRepository.repository;
        MutableStateFlow credentials = ((OnboardingDataSource)repository.accountRepository).getUserCredentialsFlow();
        Flow accountFlow = ud.a.W0(new AccountFlowSource(credentials, 19), new FourSlotValue(null, repository, 0));
        ud.a.q0(new DelegatingFlow(6, accountFlow, this), b_2.M(this));
    }

    @Override
    public StateFlow getState() {
        return this.stateFlow;
    }

    public void onIntent(MyContentIntent intent) {
        if (intent instanceof OnEditModeToggled) {
            boolean isOn = ((OnEditModeToggled)intent).isOn;
            MutableStateFlow stateFlow;
            Object value;
            // retry until the state is replaced without a concurrent change
            do {
                // If another writer changes the value between getValue and compareAndSet, the swap
                // fails and the copy is rebuilt from the newer value, so other fields set
                // concurrently are not lost.
                stateFlow = this.stateFlow;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), MyContentUiState.copy$default((MyContentUiState)value, null, isOn, null, null, 13)));
        } else if (intent instanceof OnRemoveFromWatchList) {
            OnRemoveFromWatchList removal = (OnRemoveFromWatchList)intent;
            // The view model and the asset go to AssetTrackingCoroutine, which is started through
            // th.a.U0 with b_2.M(this), the same value the constructor uses as its scope. Intents
            // of any other type are ignored.
            th.a.U0(b_2.M(this), null, 0, new AssetTrackingCoroutine(this, removal.asset, null), 3);
        }

    }
}

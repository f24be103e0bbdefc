package app.splash;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.flow2.FlowTransformer;
import app.velvevio.BaseViewModel;
import app.velvevio.LaunchCollector;
import billing.BillingController;
import billing.BillingRepository;
import billingimpl.DefaultBillingController;
import billingimpl.DefaultBillingRepository;
import builders.CoroutineBuilders;
import flows.CoroutineUtils;
import stateflow.StateFlows;
import viewmodel.ViewModelScopes;

/**
 * Owns the splash state and starts its loading work as soon as it is built.
 */
public final class SplashViewModel extends BaseViewModel {
   public final BillingController controller;
   public final BillingRepository dataSource;
   public final MutableStateFlow stateFlow;

   public SplashViewModel(DefaultBillingController controller, DefaultBillingRepository dataSource) {
      this.controller = controller;
      this.dataSource = dataSource;
      // Starts with custom intro and audio off, empty asset URLs and both completion flags false.
      this.stateFlow = StateFlows.newStateFlow(new SplashState(false, false, "", "", false, false));
      // Both jobs run in the view model scope, so they are cancelled when the view model is
      // cleared.
      CoroutineBuilders.launch(ViewModelScopes.viewModelScope(this), null, 0, new IntroAssetApplier(this, null), 3);
      CoroutineBuilders.launch(ViewModelScopes.viewModelScope(this), null, 0, new IntroLoader(this, null), 3);
      // distinctUntilChanged uses SplashState.equals, so the collector runs only when some field
      // actually changes.
      Flow stateChanges = CoroutineUtils.distinctUntilChanged(new FlowTransformer(this.stateFlow, 14));
      CoroutineUtils.launchIn(new LaunchCollector(10, stateChanges, this), ViewModelScopes.viewModelScope(this));
   }

   @Override
   public final StateFlow getState() {
      return this.stateFlow;
   }
}

package app.splash;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.flow2.FlowTransformer;
import app.velvevio.BaseViewModel;
import app.velvevio.LaunchCollector;
import app.content2.ConfigurationProvider;
import usecase.GetCachedConfigurationUseCase;
import usecase.StartupAccountUseCase;
import builders.CoroutineBuilders;
import flows.CoroutineUtils;
import stateflow.StateFlows;
import viewmodel.ViewModelScopes;

/**
 * Owns the splash state and starts its loading work as soon as it is built.
 */
public final class SplashViewModel extends BaseViewModel {
   public final GetCachedConfigurationUseCase controller;
   public final StartupAccountUseCase dataSource;
   public final MutableStateFlow<SplashState> stateFlow;

   public SplashViewModel(ConfigurationProvider controller, StartupAccountUseCase dataSource) {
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

   /** The cached CMS configuration the intro asset is read from (IntroAssetApplier). */
   public final GetCachedConfigurationUseCase getConfigurationProvider() {
      return this.controller;
   }

   /** The account check run once at start (IntroLoader). */
   public final StartupAccountUseCase getAccountLoader() {
      return this.dataSource;
   }

   /** Takes an event of the splash screen (CompletionEvent: the intro animation has played). */
   public final void processEvent(SplashEvent event) {
      new ProcessEventReference(this).invoke(event);
   }

   /** Hands a splash event (DefaultSplashConfig: intro and start-up work both done) to the screen. */
   public final void onEvent(SplashListener event) {
      sendEvent(event);
   }
}

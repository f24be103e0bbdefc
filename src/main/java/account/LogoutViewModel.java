/*
 * Builds and owns the state behind logout and settings: an all-false LogoutState published
 * read-only, a SettingsViewState seeded from the user session, a timer count and a loading flag.
 * The constructor turns the account use case flow into a StateFlow and launches collectors on it
 * and on the stored package type. It then starts a subscription load and writes the image resizer
 * URL into the settings state. All coroutines run in the view model's own scope, and getState
 * exposes only the settings flow.
 */
package account;

import kotlinx.coroutines.flow.FlowKt;
import app1001.common.domain.model.AuthState;
import app1001.common.domain.model.subscription.PackageType;
import app1001.common.domain.model.subscription.Subscription;
import accountstate.AccountStateUseCase;
import coroutines.CoroutineUtils;
import app.content2.AccountLoader2;
import app.content2.AccountUseCase;
import app.content2.SessionGateway;
import app.content2.ShowDataSource;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import lifecycle.ViewModelScopes;
import dd.IntMath;
import kotlinx.coroutines.flow.Flow;
import sharing.SharingDefaults;
import app.prefs.store.ApplicationConfigRepository;
import app.prefs.store.PreferencesRepository;
import app.user.UserSession;
import app.velvevio.BaseViewModel;

public final class LogoutViewModel extends BaseViewModel {

	public final AccountStateUseCase accountState;

	public final ShowDataSource authStore;

	public final AccountLoader2 subscriptionStore;

	public final CoroutineDispatcher ioDispatcher;

	public final PreferencesRepository preferencesStore;

	public final SessionGateway userDataStore;

	/**
	 * Writable logout state; outside readers get it through logoutStateFlow.
	 */
	public final MutableStateFlow logoutState;

	public final MutableStateFlow settingsState;

	/**
	 * Null after construction; the constructor never assigns it.
	 */
	public Job timerJob;

	public final MutableStateFlow timerState;

	public final MutableStateFlow loadingState;

	public final StateFlow logoutStateFlow;

	public LogoutViewModel(AccountStateUseCase accountState, ShowDataSource authStore, AccountLoader2 subscriptionStore, PreferencesRepository prefsStore, SessionGateway sessionGateway, CoroutineDispatcher ioDispatcher, ApplicationConfigRepository configRepository, UserSession localUserAuthDataSource, AccountUseCase accountUseCase) {
		Intrinsics.checkNotNullParameter(localUserAuthDataSource, "localUserAuthDataSource");
		this.accountState = accountState;
		this.authStore = authStore;
		this.subscriptionStore = subscriptionStore;
		this.preferencesStore = prefsStore;
		this.userDataStore = sessionGateway;
		this.ioDispatcher = ioDispatcher;
		LogoutState initialState = new LogoutState(false, false, false, false, false);
		this.logoutState = IntMath.stateFlowOf(initialState);
		this.logoutStateFlow = FlowKt.asStateFlow(logoutState);
		// Anonymous is the value subscribers see until the use case emits.
		StateFlow authStateFlow = CoroutineUtils.stateIn(accountUseCase.invoke(), ViewModelScopes.scopeOf(this), SharingDefaults.started, AuthState.Anonymous.INSTANCE);
		String string = "";
		String onyx = "";
		// Starts with an empty end date and image URL, the Free package, no subscription, not
		// loading and no error; the phone number and email come from the session.
		SettingsViewState initialSettingsViewState = new SettingsViewState(string, (PackageType) PackageType.Free.INSTANCE, localUserAuthDataSource.phoneNumber(), localUserAuthDataSource.userEmail(), onyx, (Subscription) null, false, (String) null);
		this.settingsState = IntMath.stateFlowOf(initialSettingsViewState);
		this.timerState = IntMath.stateFlowOf(0);
		this.loadingState = IntMath.stateFlowOf(Boolean.FALSE);
		Flow subscriptionTypeFlow = prefsStore.getPackageTypeFlow();
		// Branch 0 collects the package type flow and branch 1 the auth state flow, each through
		// an AuthStateCollector.
		CoroutineUtils.launchIn(new BranchingFlow(subscriptionTypeFlow, this, 0), ViewModelScopes.scopeOf(this));
		CoroutineUtils.launchIn(new BranchingFlow(authStateFlow, this, 1), ViewModelScopes.scopeOf(this));
		th.a.U0(ViewModelScopes.scopeOf(this), null, 0, new LoadSubscriptionCoroutine(this, null), 3);
		String configurationUrl = configRepository.getConfiguration().getImageResizerServiceUrl();
		MutableStateFlow stateFlow;
		SettingsViewState state;
		// Retry until the base image URL is stored without losing a concurrent update.
		do {
			stateFlow = this.settingsState;
			// Mask 239 is 255 without bit 16, so every field is copied from state except
			// baseImageUrl, which takes configurationUrl. If another writer changed the value
			// first, compareAndSet fails and the loop reads again.
			state = (SettingsViewState) stateFlow.getValue();
		} while (!stateFlow.compareAndSet(state, SettingsViewState.copy$default(state, null, null, null, configurationUrl, null, null, 239)));
	}

	@Override
	public final StateFlow getState() {
		// Returns the writable settings flow itself, typed as StateFlow.
		return this.settingsState;
	}
}

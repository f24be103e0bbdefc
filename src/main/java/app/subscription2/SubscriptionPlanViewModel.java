/*
 * View model for the subscription plan screen. It holds a MutableStateFlow of
 * SubscriptionPlanViewState, seeded on construction with an alert-hidden flag from
 * GracePeriodFlowReader, and exposes it as a read-only StateFlow through getState(). Construction
 * launches FetchActiveSubscription and then writes the configured image base url into the state.
 * onAction maps the two grace-period marker actions to their own coroutines.
 */
package app.subscription2;

import ai.r_2;

import app.content2.SessionGateway;
import app.content2.RatingRepositoryAdapter;
import app.content2.MediaSessionAdapter;

import app.domain.ActiveSubscriptionSource;
import app.domain.SessionSource;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.prefs.store.ApplicationConfigRepository;
import app.prefs.store.PreferencesRepository;

import app.velvevio.BaseViewModel;

public final class SubscriptionPlanViewModel extends BaseViewModel {

    public final ActiveSubscriptionSource repository;
    public final MediaSessionAdapter plans;
    public final RatingRepositoryAdapter gracePeriod;
    public final SessionSource profile;
    public final PreferencesRepository preferencesRepository;
    public final MutableStateFlow viewState;

    public SubscriptionPlanViewModel(SessionGateway repository, MediaSessionAdapter configurationRepository, SessionGateway profileRepository, RatingRepositoryAdapter graceService, ApplicationConfigRepository appConfigRepository, PreferencesRepository preferencesRepository) {
        this.repository = repository;
        this.plans = configurationRepository;
        this.profile = profileRepository;
        this.gracePeriod = graceService;
        this.preferencesRepository = preferencesRepository;
        // The initial state has no subscription, an empty base url and no grace status; the fourth
        // argument is unboxed from a Boolean, so it must not be null.
        this.viewState = dd.j_2.B(new SubscriptionPlanViewState(null, "", null, (Boolean) th.a.s1(new GracePeriodFlowReader(preferencesRepository, null))));
        th.a.U0(ld.b_2.M(this), null, 0, new FetchActiveSubscription(this, null), 3);
        // Retry until the image base URL is stored without losing a concurrent update
        Object state;
        do {
            state = this.viewState.getValue();
        } while (!this.viewState.compareAndSet(state, SubscriptionPlanViewState.copy$default((SubscriptionPlanViewState) state, null, appConfigRepository.getConfiguration().getImageResizerServiceUrl(), null, false, 13)));
    }

    @Override
    public final StateFlow getState() {
        return viewState;
    }

    /**
     * Any other PlanAction is ignored; the two known actions do not change state here, each starts
     * its own coroutine instead.
     */
    public final void onAction(PlanAction action) {
        if (r_2.i(action, HideGracePeriodAlertBanner.INSTANCE)) {
            th.a.U0(ld.b_2.M(this), null, 0, new RefreshSubscriptionState(this, null), 3);
        } else if (r_2.i(action, GracePeriodActivateViaIsp.INSTANCE)) {
            th.a.U0(ld.b_2.M(this), null, 0, new IspRedirectEffect(this, null), 3);
        }
    }
}

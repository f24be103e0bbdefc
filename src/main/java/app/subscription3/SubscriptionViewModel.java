/*
 * Backs the subscription plans screen. It holds one SubscriptionViewState in a MutableStateFlow,
 * exposed by both getState and getViewState, and routes screen events through
 * SubscriptionEventProcessor. Construction stores the dependencies, creates a
 * BillingClientManager, records the plans-page analytics event, starts the billing event flow in
 * the view model's scope and stamps the configured image resizer URL into the state. onDestroy
 * releases the billing manager, and dispatch hands a FetchActiveSubscriptionCoroutine to th.a.U0
 * together with the view model's scope.
 */
package app.subscription3;

import android.content.Context;

import app.analytics.AnalyticsHub;
import app.billing.BillingClientManager;
import dd.IntMath;
import coroutines.CoroutineUtils;
import app.content2.SessionGateway;
import app.content2.ConfigurationProvider;
import app.content2.ContentGateway;
import app.domain.ActiveSubscriptionSource;
import usecase.GetCachedConfigurationUseCase;
import app.domain.PaymentRepository;
import app.domain.PurchaseRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.velvevio.BaseViewModel;
import kotlin.jvm.functions.Function0;
import app.kotlin.Intrinsics;
import lifecycle.ViewModelScopes;
import app.prefs.store.ApplicationConfigRepository;
import app.user.UserSession;

public final class SubscriptionViewModel extends BaseViewModel {
    public final ActiveSubscriptionSource ispRepository;
    public final BillingClientManager ispSubscriptionService;
    public final PurchaseRepository productRepository;
    public final PaymentRepository profileRepository;
    public final UserSession userAuthDataSource;
    public final GetCachedConfigurationUseCase voucherRepository;
    public final MutableStateFlow viewState;
    /**
     * This field is initialized before the constructor body runs, so the processor receives this
     * view model while its final fields are still unassigned.
     */
    public final SubscriptionEventProcessor processor = new SubscriptionEventProcessor(this);

    public SubscriptionViewModel(UserSession userSession, ContentGateway purchaseRepository, SessionGateway activeSubscriptionSource, ConfigurationProvider billingRepository, SessionGateway paymentRepository, Context context, ApplicationConfigRepository applicationConfigRepository) {
        // Only the session is checked for null; the other dependencies are stored as given.
        Intrinsics.checkNotNullParameter(userSession, "userAuthDataSource");
        this.userAuthDataSource = userSession;
        this.productRepository = purchaseRepository;
        this.ispRepository = activeSubscriptionSource;
        this.voucherRepository = billingRepository;
        this.profileRepository = paymentRepository;
        BillingClientManager billingClientManager;
        // The manager is constructed while holding BillingClientManager.LOCK, so view models built
        // concurrently create their managers one at a time.
        synchronized (BillingClientManager.LOCK) {
            billingClientManager = new BillingClientManager(context);
        }
        this.ispSubscriptionService = billingClientManager;
        SubscriptionViewState empty = SubscriptionViewState.EMPTY;
        this.viewState = IntMath.createStateFlow(empty);
        // The plans page is recorded as opened on every construction, before any state has loaded.
        // (subscription.manage.AnalyticsTracker.OPEN_PLANS_PAGE: the event open_plans_page.)
        AnalyticsHub.getTracker().track("open_plans_page");
        CoroutineUtils.launchIn(BillingEventsKt.billingEvents(this.ispSubscriptionService.eventFlow, this), ViewModelScopes.scopeOf(this));
        // Mask 895 sets every copy$default bit except 128. All current fields are kept, isError
        // included, and only baseImageUrl takes the configuration's image resizer URL.
        MutableStateFlow mutableStateFlow = this.viewState;
        // retry until the image base URL is stored without losing a concurrent update
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SubscriptionViewState.copy$default((SubscriptionViewState) value, false, null, false, null, null, null, applicationConfigRepository.getConfiguration().getImageResizerServiceUrl(), null, null, 895)));
    }

    @Override
    public final void onDestroy() {
        // Releases the billing manager created in the constructor; nothing else is torn down here.
        this.ispSubscriptionService.onDestroy();
    }

    public final void dispatch(Function0 function0) {
        // The callback and this view model go into a new FetchActiveSubscriptionCoroutine, which
        // is passed with the view model's scope to th.a.U0.
        th.a.U0(ViewModelScopes.scopeOf(this), null, 0, new FetchActiveSubscriptionCoroutine(this, function0, null), 3);
    }

    public final StateFlow getViewState() {
        return this.viewState;
    }

    // The screen state (BaseViewModel.state) is the view state.
    @Override
    public final StateFlow getState() {
        return this.viewState;
    }

    // The screen's events go to the processor (a screen's IspStateEmitter names this as viewModel::onEvent).
    public final void onEvent(SubscriptionEvent event) {
        this.processor.invoke(event);
    }
}

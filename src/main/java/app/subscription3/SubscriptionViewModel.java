package app.subscription3;

import android.content.Context;

import app.analytics.AnalyticsHub;
import app.billing.BillingClientManager;
import app.common.StateFlowFactory;
import app.concurrent.CoroutineUtils;
import app.data.repository.AccountRepositoryImpl;
import app.data.repository.BillingRepositoryImpl;
import app.data.repository.PurchaseRepositoryImpl;
import app.domain.repository.ActiveSubscriptionSource;
import app.domain.repository.BillingRepository;
import app.domain.repository.PaymentRepository;
import app.domain.repository.PurchaseRepository;
import subscription.manage.AnalyticsTracker;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.velvevio.BaseViewModel;
import app.functions.Function0;
import app.kotlin.Intrinsics;
import app.lifecycle.ViewModelScopes;
import app.operators.FlowOperator;
import app.prefs.store.ApplicationConfigRepository;
import app.user.UserSession;
import app.util.StdlibHelpers;

/**
 * Drives the subscription screen: it owns the billing client and publishes SubscriptionViewState.
 */
public final class SubscriptionViewModel extends BaseViewModel {
    public final ActiveSubscriptionSource ispRepository;
    public final BillingClientManager ispSubscriptionService;
    public final PurchaseRepository productRepository;
    public final PaymentRepository profileRepository;
    public final UserSession userAuthDataSource;
    public final BillingRepository voucherRepository;
    public final MutableStateFlow viewState;

    public SubscriptionViewModel(UserSession userSession, PurchaseRepositoryImpl purchaseRepository, AccountRepositoryImpl activeSubscriptionSource, BillingRepositoryImpl billingRepository, AccountRepositoryImpl paymentRepository, Context context, ApplicationConfigRepository applicationConfigRepository) {
        Intrinsics.checkNotNullParameter(userSession, "userAuthDataSource");
        this.userAuthDataSource = userSession;
        this.productRepository = purchaseRepository;
        this.ispRepository = activeSubscriptionSource;
        this.voucherRepository = billingRepository;
        this.profileRepository = paymentRepository;
        BillingClientManager billingClientManager;
        // The billing manager is built under its shared lock so construction never runs
        // concurrently with other users of that lock.
        synchronized (BillingClientManager.LOCK) {
            billingClientManager = new BillingClientManager(context);
        }
        this.ispSubscriptionService = billingClientManager;
        SubscriptionViewState empty = SubscriptionViewState.EMPTY;
        this.viewState = StateFlowFactory.create(empty);
        // The plans page is recorded as opened on every construction, before any state has loaded.
        AnalyticsHub.getTracker().track(AnalyticsTracker.OPEN_PLANS_PAGE);
        // Billing events are collected in the view model scope, so collection stops when the view
        // model is cleared.
        CoroutineUtils.launchIn(new FlowOperator(12, this.ispSubscriptionService.events, this), ViewModelScopes.of(this));
        MutableStateFlow mutableStateFlow = this.viewState;
        // retry until the image base URL is stored without losing a concurrent update
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SubscriptionViewState.copy$default((SubscriptionViewState) value, false, null, false, null, null, null, applicationConfigRepository.getConfiguration().getImageResizerServiceUrl(), null, null, 895)));
    }

    @Override
    public final void onDestroy() {
        // Releases the billing client that this view model created.
        this.ispSubscriptionService.onDestroy();
    }

    public final void dispatch(Function0 function0) {
        // Each dispatch starts a coroutine that fetches the active subscription and then calls the
        // given callback.
        StdlibHelpers.launch(ViewModelScopes.of(this), null, 0, new FetchActiveSubscriptionCoroutine(this, function0, null), 3);
    }

    public final StateFlow getViewState() {
        return this.viewState;
    }
}

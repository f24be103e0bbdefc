/*
 * Holds the manage-subscription screen state in one MutableStateFlow, read through getViewState
 * and written through getState. The constructor stores the three gateways and seeds the state with
 * no subscription, an empty item list, the Free package code, all flags false and no purchase. It
 * then creates a BillingClientManager and finally hands a LoadActiveSubscription bound to this
 * model to th.a.U0. onCleared destroys that billing client.
 */
package subscription.manage;

import android.content.Context;

import app1001.common.domain.model.subscription.PackageType;

import app.billing.BillingClientManager;

import app.content2.ContentGateway;
import app.content2.RatingRepositoryAdapter;
import app.content2.SessionGateway;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.velvevio.BaseViewModel;

import bi.EmptyList;

import dd.IntMath;

import app.domain.ActiveSubscriptionSource;
import app.domain.PurchaseRepository;

public final class SubscriptionViewModel extends BaseViewModel {
    public final MutableStateFlow _viewState;
    public final PurchaseRepository voucherRepository;
    public final ActiveSubscriptionSource subscriptionRepository;
    public final RatingRepositoryAdapter packageRepository;
    public final BillingClientManager billingClient;

    public SubscriptionViewModel(SessionGateway sessionGateway, ContentGateway contentGateway, RatingRepositoryAdapter ratingRepositoryAdapter, Context context) {
        this.subscriptionRepository = sessionGateway;
        this.voucherRepository = contentGateway;
        this.packageRepository = ratingRepositoryAdapter;
        MutableStateFlow mutableStateFlow = IntMath.createStateFlow(new ManageSubscriptionViewState(null, EmptyList.INSTANCE, PackageType.Free.INSTANCE.getCode(), false, false, null, false));
        this._viewState = mutableStateFlow;
        BillingClientManager billingClientManager;
        // Construction happens while holding BillingClientManager.LOCK, which serializes it with
        // any other code that locks the same object.
        synchronized (BillingClientManager.LOCK) {
            billingClientManager = new BillingClientManager(context);
        }
        this.billingClient = billingClientManager;
        // Runs last, after _viewState and billingClient are assigned, so the step it receives can
        // read both.
        th.a.U0(ld.b_2.M(this), null, 0, new LoadActiveSubscription(this, null), 3);
    }

    @Override
    public void onCleared() {
        this.billingClient.onDestroy();
    }

    public StateFlow getViewState() {
        // Returns the writable flow itself, typed as a read-only StateFlow; getState below returns
        // the same object.
        return this._viewState;
    }

    // BaseViewModel's state: the same writable flow, which the split-out steps (RefreshSubscription.kt ...) update.
    @Override
    @SuppressWarnings("unchecked")
    public MutableStateFlow<ManageSubscriptionViewState> getState() {
        return (MutableStateFlow<ManageSubscriptionViewState>) this._viewState;
    }
}

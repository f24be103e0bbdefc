/*
 * Wraps a Google Play BillingClient that is also its own purchase and connection listener. The
 * constructor builds the client and starts connecting it. On successful setup,
 * onBillingSetupFinished queries four fixed subscription product IDs and the current purchases.
 * After a disconnection it hands a ProductRetryDelayCoroutine to the scope for the first four
 * disconnections and reports PaymentFailed(-5) from the fifth. Purchase results are mapped to
 * payment event objects and sent through emitEvent onto eventChannel or purchaseChannel, whose
 * flows callers observe. launchBillingFlow needs subscriptionsState to have been filled by
 * updateSubscriptions; until it holds the plan's product it reports PaymentFailed(-4).
 */
package app.billing;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.cache.AnalyticsLogger;
import app.cache.AnalyticsLoggerProvider;

import app1001.common.domain.model.cms.Option;

import bi.u_2;
import bi.w_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import dd.j_2;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.selects.n0_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.subscription3.InitialPurchaseSuccess;
import app.subscription3.NetworkPaymentError;
import app.subscription3.PaymentFailed;
import app.subscription3.UnknownPaymentError;
import app.subscription3.UserCanceled;

import fp.Timber;

import app.analytics.AnalyticsHub;

/**
 * The app's Google Play Billing client (com.android.billingclient.api.BillingClient): it loads the four
 * subscription products, reports purchases and payment results on its event flow, and launches the
 * purchase flow of a plan. Where Play is not reachable (no Play Store, as under Robolectric) the
 * setup fails, no purchase is found and the user stays unpaid.
 */
public final class BillingClientManager implements PurchasesUpdatedListener, BillingClientStateListener {

    /** The lock the view models create their client under. */
    public static final Object LOCK = new Object();
    /**
     * Static, so every instance shares one count of consecutive disconnections;
     * onBillingSetupFinished resets it to 0 whatever the result code.
     */
    public static int reconnectAttempts;
    public final BillingClient billingClient;
    /**
     * Receives payment outcome objects (PaymentFailed, NetworkPaymentError, UserCanceled,
     * UnknownPaymentError, InitialPurchaseSuccess); eventFlow is derived from it.
     */
    public final Channel eventChannel;
    public final Flow eventFlow;
    /**
     * Receives the raw purchase lists passed to processPurchases; purchaseFlow is derived from it.
     */
    public final Channel purchaseChannel;

    public final Flow purchaseFlow;
    public final CoroutineScope scope;
    /**
     * Starts as null, which launchBillingFlow treats as no products loaded; updateSubscriptions
     * replaces it with a list, possibly empty.
     */
    public final MutableStateFlow subscriptionsState;
    public final StateFlow subscriptionsFlow;
    public final MutableStateFlow productDetailsState;

    /**
     * Every field is assigned before the client is built, because connection callbacks use the
     * scope and channels.
     */
    public BillingClientManager(Context context) {
        this.scope = po.b_2.i(ud.a.o().plus(n0_2.a));
        this.productDetailsState = j_2.B(w_2.a_2);
        this.subscriptionsState = j_2.B(null);
        this.subscriptionsFlow = FlowKt.asStateFlow(this.subscriptionsState);
        this.eventChannel = th.a.g(-2, null, 6);
        this.eventFlow = ud.a.y0(this.eventChannel);
        this.purchaseChannel = th.a.g(-2, null, 6);
        this.purchaseFlow = ud.a.y0(this.purchaseChannel);

        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        log.d("init");

        BillingClient.Builder builder = BillingClient.newBuilder(context);
        // Registers this object as the PurchasesUpdatedListener, so purchase results from the Play
        // purchase screen arrive in onPurchasesUpdated.
        builder.setListener(this);
        // Pending purchases of one-time products must be supported (the library refuses to build
        // otherwise).
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        this.billingClient = builder.build();

        // The connection result comes back through onBillingSetupFinished or
        // onBillingServiceDisconnected, because this object is passed as the state listener.
        if (!this.billingClient.isReady()) {
            log.f("BillingClientManager");
            log.d("BillingClient: Start connection...");
            this.billingClient.startConnection(this);
        }
    }

    // Reports the raw response code and, for known codes, a named analytics event.
    public static void logBillingError(int responseCode) {
        // Codes without a case (for example 0, -3 or 9) produce only the debug line. Codes -4 and
        // -5 are not library codes: this class uses -4 for a missing product and -5 for a failed
        // reconnection. Example: 12 logs "billing response code 12" and then the event
        // "network_error".
        AnalyticsLoggerProvider codeProvider = AnalyticsHub.logger();
        fp.b_2 codeLog = Timber.a;
        codeLog.f("BillingClientManager");
        codeLog.d("billing response code " + responseCode);
        String eventName = null;
        switch (responseCode) {
            case -5:
                eventName = "billing_reconnect_error";
                break;
            case -4:
                eventName = "unknown_billing_error";
                break;
            case -2:
                eventName = "feature_not_supported";
                break;
            case -1:
                eventName = "service_disconnected";
                break;
            case 1:
                eventName = "user_canceled";
                break;
            case 2:
                eventName = "service_unavailable";
                break;
            case 3:
                eventName = "billing_unavailable";
                break;
            case 4:
                eventName = "item_unavailable";
                break;
            case 5:
                eventName = "developer_error";
                break;
            case 6:
                eventName = "app_error";
                break;
            case 7:
                eventName = "item_already_owned";
                break;
            case 8:
                eventName = "item_not_owned";
                break;
            case 12:
                eventName = "network_error";
                break;
        }
        if (eventName != null) {
            ((AnalyticsLogger) codeProvider).log(eventName);
        }
    }

    /**
     * "subs" is the library's product type string for subscriptions, which updateSubscriptions
     * also filters on.
     */
    public static QueryProductDetailsParams.Product createSubsProductParams(String productId) {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build();
    }

    @Override
    public final void onBillingServiceDisconnected() {
        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        log.d("onBillingServiceDisconnected");

        // Example: four disconnections in a row without a setup callback give attempts 1 to 4, and
        // each hands a retry coroutine to the scope. The fifth, and every later one until setup
        // resets the counter, logs event -5 and emits PaymentFailed(-5).
        int attempts = ++reconnectAttempts;
        if (attempts < 5) {
            ProductRetryDelayCoroutine coroutineLambda = new ProductRetryDelayCoroutine(this, null);
            th.a.U0(this.scope, null, 0, coroutineLambda, 3);
        } else {
            log.f("BillingClientManager");
            log.e("Failed to reconnect to Billing service after multiple attempts.");
            logBillingError(-5);
            PaymentFailed paymentFailed = new PaymentFailed(-5);
            this.emitEvent(this.eventChannel, paymentFailed);
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int code = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();

        // The counter is reset even when setup fails, so only disconnections without any setup
        // callback in between add up toward the limit.
        reconnectAttempts = 0;
        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        log.d("onBillingSetupFinished: " + code + " " + debugMessage);

        // Any non-zero setup result is only logged: no products or purchases are queried, so
        // subscriptionsState stays as it was.
        if (code == 0) {
            log.f("BillingClientManager");
            log.d("querySubscriptionProductDetails");

            QueryProductDetailsParams.Builder request = QueryProductDetailsParams.newBuilder();
            ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
            products.add(createSubsProductParams("1001.premium.yearly"));
            products.add(createSubsProductParams("1001.premium.monthly"));
            products.add(createSubsProductParams("1001.ultimate.yearly"));
            products.add(createSubsProductParams("1001.ultimate.monthly"));

            // setProductList checks the library's rules: the list must not be empty, and all types
            // except "play_pass_subs" must match. The four "subs" entries here always pass.
            // The product query coroutine is launched before the readiness check below, so it may
            // run while the client is still reconnecting.
            request.setProductList(products);

            // The coroutine receives the builder itself, not built params.
            ProcessProductDetailsCoroutine coroutine = new ProcessProductDetailsCoroutine(this, request, null);
            CoroutineScope scope = this.scope;
            th.a.U0(scope, null, 0, coroutine, 3);

            // When the client is not ready, a reconnection is started, but the purchases query
            // below is still handed to the scope.
            BillingClient billing = this.billingClient;
            if (!billing.isReady()) {
                fp.b_2 log2 = Timber.a;
                log2.f("BillingClientManager");
                log2.e("querySubscriptionPurchases: BillingClient is not ready");
                billing.startConnection(this);
            }
            QueryPurchasesCoroutine purchasesCoroutine = new QueryPurchasesCoroutine(this, null);
            th.a.U0(scope, null, 0, purchasesCoroutine, 3);
        }
    }

    public final void onDestroy() {
        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        log.d("ON_DESTROY");

        // When the client is not ready, for example while still connecting, nothing is ended here.
        if (billingClient.isReady()) {
            log.f("BillingClientManager");
            log.d("BillingClient can only be used once -- closing connection");
            // Unregisters the client's receivers and unbinds from the Play service.
            billingClient.endConnection();
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();

        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        log.d("onPurchasesUpdated: " + code + " " + debugMessage);

        // Every failure code goes to analytics before the code is mapped to an event below.
        if (code != 0) {
            logBillingError(code);
        }

        Channel channel = this.eventChannel;
        // Code -3 is the library's service timeout and 12 its network error; both become a
        // NetworkPaymentError. Code -3 has no named analytics event, so only the debug line is
        // logged for it.
        if (code == -3 || code == 12) {
            NetworkPaymentError networkPaymentError = new NetworkPaymentError(code);
            this.emitEvent(channel, networkPaymentError);
        } else if (code == 0) {
            // A successful result with a null list is passed on as an existing-purchase update,
            // which only logs; a non-null list is treated as a new purchase.
            if (purchases == null) {
                this.processPurchases(null, false);
            } else {
                this.processPurchases(purchases, true);
            }
        } else if (code == 1) {
            ((AnalyticsLogger) AnalyticsHub.logger()).logEvent("svod_exit_confirm_payment");
            UserCanceled userCanceled = UserCanceled.userCanceled;
            this.emitEvent(channel, userCanceled);
        } else if (code == 2) {
            NetworkPaymentError networkPaymentError = new NetworkPaymentError(code);
            this.emitEvent(channel, networkPaymentError);
        } else if (code != 3) {
            UnknownPaymentError unknownPaymentError = new UnknownPaymentError(code);
            this.emitEvent(channel, unknownPaymentError);
        } else {
            PaymentFailed paymentFailed = new PaymentFailed(code);
            this.emitEvent(channel, paymentFailed);
        }
    }

    /**
     * Elements must be ProductDetails, or the cast throws. Only entries whose product type matches
     * "subs" under ai.r_2.i are kept, so a list holding one subscription and one in-app product
     * stores a one-element list.
     */
    public final void updateSubscriptions(List products) {
        Iterable items = (Iterable) products;
        ArrayList filtered = new ArrayList();
        for (Object element : items) {
            ProductDetails product = (ProductDetails) element;
            if (ai.r_2.i(product.getProductType(), "subs")) {
                filtered.add(element);
            }
        }
        MutableStateFlow stateFlow = this.subscriptionsState;
        Object current;
        // The compare-and-set loop retries until the swap succeeds, so the stored value is always
        // the new filtered list, whatever was there before. An empty input stores an empty list,
        // not null.
        do {
            current = stateFlow.getValue();
            List list = (List) current;
        } while (!stateFlow.compareAndSet(current, filtered));
    }

    /**
     * A null list only logs. Neither channel receives anything, even when isNewPurchase is true.
     */
    public final void processPurchases(List purchases, boolean isNewPurchase) {
        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        log.d("processPurchases: " + (purchases != null ? Integer.valueOf(purchases.size()) : null)
                + " isNewPurchase: " + isNewPurchase);
        if (purchases != null) {
            // The same list object goes to EmitProductsCoroutine and to purchaseChannel, so
            // neither is expected to modify it.
            EmitProductsCoroutine coroutine = new EmitProductsCoroutine(this, purchases, null);
            CoroutineScope scope = this.scope;
            th.a.U0(scope, null, 0, coroutine, 3);
            Channel channel = this.purchaseChannel;
            this.emitEvent(channel, purchases);
            log.f("BillingClientManager");
            Iterable iterable = (Iterable) purchases;
            boolean isCollection = iterable instanceof Collection;
            // Two passes count acknowledged and unacknowledged purchases only for the log line.
            // Example: three purchases with two acknowledged log "acknowledged=2
            // unacknowledged=1".
            int acknowledgedCount;
            if (isCollection && ((Collection) iterable).isEmpty()) {
                acknowledgedCount = 0;
            } else {
                acknowledgedCount = 0;
                for (Purchase purchase : (Iterable<Purchase>) iterable) {
                    if (purchase.isAcknowledged() && ++acknowledgedCount < 0) {
                        th.a.C1();
                        throw null;
                    }
                }
            }
            int unacknowledgedCount;
            if (isCollection && ((Collection) iterable).isEmpty()) {
                unacknowledgedCount = 0;
            } else {
                unacknowledgedCount = 0;
                for (Purchase purchase : (Iterable<Purchase>) iterable) {
                    if (!purchase.isAcknowledged() && ++unacknowledgedCount < 0) {
                        th.a.C1();
                        throw null;
                    }
                }
            }
            log.d(d0.b_2.j("logAcknowledgementStatus: acknowledged=", acknowledgedCount, " unacknowledged=", unacknowledgedCount));
            if (!isNewPurchase && (!isCollection || !((Collection) iterable).isEmpty())) {
                // Scans up to the first unacknowledged purchase; the outcome is not used.
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext() && ((Purchase) iterator.next()).isAcknowledged()) {}
            }
        }
        // InitialPurchaseSuccess is emitted after the purchase list has been sent to
        // purchaseChannel.
        if (isNewPurchase && purchases != null) {
            InitialPurchaseSuccess initialPurchaseSuccess = new InitialPurchaseSuccess(purchases);
            this.emitEvent(this.eventChannel, initialPurchaseSuccess);
        }
    }

    /**
     * Both channels are written only through this method. Each event is wrapped in its own
     * SuspendCallCoroutine and handed to the shared scope.
     */
    public final void emitEvent(Channel channel, Object event) {
        SuspendCallCoroutine coroutine = new SuspendCallCoroutine(channel, event, null);
        th.a.U0(this.scope, null, 0, coroutine, 3);
    }

    public final void launchBillingFlow(AppCompatActivity activity, Option plan) {
        // The plan is looked up in the list stored by updateSubscriptions, not in
        // productDetailsState.
        List states = (List) this.subscriptionsFlow.getValue();
        if (states == null) {
            logBillingError(-4);
            Channel channel = this.eventChannel;
            PaymentFailed paymentFailed = new PaymentFailed(-4);
            this.emitEvent(channel, paymentFailed);
            return;
        }
        // Finds the first ProductDetails whose product ID matches plan.getPlanId() under ai.r_2.i.
        // Example: plan ID "1001.ultimate.monthly" stops at the product with that ID, and an
        // unknown plan ID leaves match null.
        Iterator iterator = ((Iterable) states).iterator();
        Object match;
        ProductDetails candidate;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            candidate = (ProductDetails) match;
        } while (!ai.r_2.i(candidate != null ? candidate.getProductId() : null, plan.getPlanId()));
        ProductDetails productDetails = (ProductDetails) match;
        // A plan that is not in the loaded list reports the same PaymentFailed(-4) as a list that
        // was never loaded.
        if (productDetails == null) {
            logBillingError(-4);
            Channel channel = this.eventChannel;
            PaymentFailed paymentFailed = new PaymentFailed(-4);
            this.emitEvent(channel, paymentFailed);
            return;
        }
        List offers = productDetails.getSubscriptionOfferDetails();
        ProductDetails.SubscriptionOfferDetails offer;
        String offerToken;
        // The first offer of the plan is bought; when there is none, the token stays null.
        if (offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) u_2.s2(offers)) != null) {
            offerToken = offer.getOfferToken();
        } else {
            offerToken = null;
        }
        // Exactly one product goes into the flow params. The offer token is set only when one was
        // found, so a plan with no offers is launched without a token.
        BillingFlowParams.ProductDetailsParams.Builder productParams = BillingFlowParams.ProductDetailsParams.newBuilder();
        productParams.setProductDetails(productDetails);
        if (offerToken != null) {
            productParams.setOfferToken(offerToken);
        }
        List productParamsList = java.util.Collections.singletonList(productParams.build());
        BillingFlowParams billingParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productParamsList).build();
        // A client that is not ready is only logged here; the launch is still attempted, and its
        // result code decides whether a failure is reported.
        if (!this.billingClient.isReady()) {
            fp.b_2 log2 = Timber.a;
            log2.f("BillingClientManager");
            log2.e("launchBillingFlow: BillingClient is not ready");
        }
        BillingResult result = this.billingClient.launchBillingFlow(activity, billingParams);
        int responseCode = result.getResponseCode();
        String debugMessage = result.getDebugMessage();

        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        String resultString = "BillingResponse(code=" + responseCode + ")";
        log.d("launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage + " " + resultString);

        // Code 0 emits nothing here, because the purchase outcome arrives later in
        // onPurchasesUpdated. Example: a result of 7 logs "item_already_owned" and emits
        // PaymentFailed(7).
        if (responseCode != 0) {
            logBillingError(responseCode);
            Channel channel = this.eventChannel;
            PaymentFailed paymentFailed = new PaymentFailed(responseCode);
            this.emitEvent(channel, paymentFailed);
        }
    }
}

package app.billing;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.cache.AnalyticsLogger;
import app.cache.AnalyticsLoggerProvider;

import app1001.common.domain.model.cms.Option;

import bi.u_2;
import bi.w_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import lazy.grid.j0_2;

import dd.j_2;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.selects.n0_2;

import events.AnalyticsEventLambda;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kb.a0_2;
import kb.b0_2;
import kb.i_2;
import kb.m_2;
import kb.n_2;
import kb.q_2;
import kb.r_2;
import kb.v_2;
import kb.x_2;
import kb.z_2;

import player.PlayerCompanion;

import app.subscription3.InitialPurchaseSuccess;
import app.subscription3.NetworkPaymentError;
import app.subscription3.PaymentFailed;
import app.subscription3.UnknownPaymentError;
import app.subscription3.UserCanceled;

import fp.Timber;

import app.analytics.AnalyticsHub;

public final class BillingClientManager implements q_2, kb.c_2 {

    public static final PlayerCompanion Companion = new PlayerCompanion(2, 0);
    public static int reconnectAttempts;
    public final kb.b_2 billingClient;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final Channel purchaseChannel;

    public final Flow purchaseFlow;
    public final CoroutineScope scope;
    public final MutableStateFlow subscriptionsState;
    public final StateFlow subscriptionsFlow;
    public final MutableStateFlow productDetailsState;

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

        kb.a builder = new kb.a(context);
        builder.b = this;
        b2.c_2 pendingPurchaseConfig = new b2.c_2(0);
        pendingPurchaseConfig.a = true;
        builder.a = new b2.c_2(true, pendingPurchaseConfig.b);

        if (builder.b == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // Both checks stop construction early: a missing listener or disabled pending purchases
        // throws before any client is built.
        if (builder.a == null || !builder.a.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }

        this.billingClient = builder.b != null
                ? new kb.b_2(builder.a, context, builder.b)
                : new kb.b_2(builder.a, context);

        // Connects only if not already ready; the connection result arrives later in c(), and a
        // drop arrives in b().
        if (!this.billingClient.a()) {
            log.f("BillingClientManager");
            log.d("BillingClient: Start connection...");
            this.billingClient.b(this);
        }
    }

    // Reports the raw response code and, for known codes, a named analytics event.
    public static void logBillingError(int responseCode) {
        // The raw code is always logged first. Codes without a name, such as 0 or -3, log nothing
        // further.
        AnalyticsLoggerProvider codeProvider = AnalyticsHub.logger();
        j0_2 codeLambda = new j0_2(responseCode, 11);
        ((AnalyticsLogger) codeProvider).log(codeLambda);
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
            AnalyticsLoggerProvider provider = AnalyticsHub.logger();
            AnalyticsEventLambda lambda = new AnalyticsEventLambda(eventName, 11);
            ((AnalyticsLogger) provider).log(lambda);
        }
    }

    public static r_2 createSubsProductParams(String productId) {
        bb.c_2 builder = new bb.c_2();
        builder.a = productId;
        builder.b = "subs";
        return new r_2(builder);
    }

    public final void b() {
        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        log.d("onBillingServiceDisconnected");

        // reconnectAttempts is static, so every instance shares one budget; attempts 1 to 4
        // schedule a retry, and the fifth disconnect reports -5 instead.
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

    public final void c(i_2 billingResult) {
        int code = billingResult.a_2;
        String debugMessage = billingResult.b;

        // Any finished setup resets the shared counter, whatever the response code, so a later
        // disconnect again gets four retries.
        reconnectAttempts = 0;
        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        log.d("onBillingSetupFinished: " + code + " " + debugMessage);

        if (code == 0) {
            log.f("BillingClientManager");
            log.d("querySubscriptionProductDetails");

            ea.d_2 request = new ea.d_2((ea.c_2) null);
            ArrayList products = new ArrayList<>();
            products.add(createSubsProductParams("1001.premium.yearly"));
            products.add(createSubsProductParams("1001.premium.monthly"));
            products.add(createSubsProductParams("1001.ultimate.yearly"));
            products.add(createSubsProductParams("1001.ultimate.monthly"));

            // These checks mirror the request builder's rules: the list must not be empty, and all
            // types except "play_pass_subs" must match. The four "subs" entries here always pass.
            if (products.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet productTypes = new HashSet<>();
            for (r_2 product : (ArrayList<r_2>) products) {
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            // The product query coroutine is launched before the readiness check below, so it may
            // run while the client is still reconnecting.
            request.a_2 = zzai.zzj(products);

            ProcessProductDetailsCoroutine coroutine = new ProcessProductDetailsCoroutine(this, request, null);
            CoroutineScope scope = this.scope;
            th.a.U0(scope, null, 0, coroutine, 3);

            kb.b_2 billing = this.billingClient;
            // If the client is not ready, a new connection is started with this as listener, but
            // the purchases query is still launched right away.
            if (!billing.a()) {
                fp.b_2 log2 = Timber.a;
                log2.f("BillingClientManager");
                log2.e("querySubscriptionPurchases: BillingClient is not ready");
                billing.b(this);
            }
            QueryPurchasesCoroutine purchasesCoroutine = new QueryPurchasesCoroutine(this, null);
            th.a.U0(scope, null, 0, purchasesCoroutine, 3);
        }
    }

    public final void onDestroy() {
        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        log.d("ON_DESTROY");

        if (billingClient.a()) {
            log.f("BillingClientManager");
            log.d("BillingClient can only be used once -- closing connection");

            kb.b_2 client = billingClient;
            client.getClass();
            // Closing always ends with state 3. The finally block sets it even when the cleanup
            // above throws.
            client.h(x_2.b(12));

            try {
                if (client.d != null) {
                    b0_2 broadcastManager = client.d;
                    a0_2 purchaseReceiver = broadcastManager.d;
                    Context context = broadcastManager.a;

                    // Each receiver is unregistered under its own lock and its flag is cleared, so
                    // a second close only logs "not registered".
                    synchronized (purchaseReceiver) {
                        if (purchaseReceiver.a) {
                            context.unregisterReceiver(purchaseReceiver);
                            purchaseReceiver.a = false;
                        } else {
                            zzb.zzk("BillingBroadcastManager", "Receiver is not registered.");
                        }
                    }
                    a0_2 userChoiceReceiver = broadcastManager.e;
                    synchronized (userChoiceReceiver) {
                        if (userChoiceReceiver.a) {
                            context.unregisterReceiver(userChoiceReceiver);
                            userChoiceReceiver.a = false;
                        } else {
                            zzb.zzk("BillingBroadcastManager", "Receiver is not registered.");
                        }
                    }
                }
                if (client.h != null) {
                    kb.w_2 w = client.h;
                    Object lock = w.a;
                    synchronized (lock) {
                        w.c = null;
                        w.b = true;
                    }
                }
                // Unbinding happens only while a service connection object exists; clearing h
                // afterwards stops a repeat unbind.
                if (client.h != null && client.g != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.");
                    client.e.unbindService(client.h);
                    client.h = null;
                }
                client.g = null;
                if (client.v != null) {
                    client.v.shutdownNow();
                    client.v = null;
                }
            } catch (Exception e) {
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                client.a = 3;
            }
        }
    }

    public final void e(i_2 billingResult, List purchases) {
        int code = billingResult.a_2;
        String debugMessage = billingResult.b;

        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        log.d("onPurchasesUpdated: " + code + " " + debugMessage);

        if (code != 0) {
            logBillingError(code);
        }

        Channel channel = this.eventChannel;
        // -3 and 12 are reported as network errors, and so is 2 below; only 3 becomes
        // PaymentFailed, and every other non-zero code becomes UnknownPaymentError.
        if (code == -3 || code == 12) {
            NetworkPaymentError networkPaymentError = new NetworkPaymentError(code);
            this.emitEvent(channel, networkPaymentError);
        } else if (code == 0) {
            // A success with a null list is passed on with isNewPurchase=false, which skips all
            // emission in processPurchases.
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

    public final void updateSubscriptions(List products) {
        Iterable items = (Iterable) products;
        ArrayList filtered = new ArrayList();
        for (Object element : items) {
            n_2 product = (n_2) element;
            // Only products whose type field equals "subs" are kept; launchBillingFlow later finds
            // plans only among these.
            if (ai.r_2.i(product.d, "subs")) {
                filtered.add(element);
            }
        }
        MutableStateFlow stateFlow = this.subscriptionsState;
        Object current;
        // Compare-and-set loop: it retries until the state holds the filtered list. The old value
        // is read but never merged, so the last writer wins.
        do {
            current = stateFlow.getValue();
            List list = (List) current;
        } while (!stateFlow.compareAndSet(current, filtered));
    }

    public final void processPurchases(List purchases, boolean isNewPurchase) {
        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        log.d("processPurchases: " + (purchases != null ? Integer.valueOf(purchases.size()) : null)
                + " isNewPurchase: " + isNewPurchase);
        if (purchases != null) {
            // On non-null input, the products coroutine and the purchase channel get the list
            // whether it is new or restored.
            EmitProductsCoroutine coroutine = new EmitProductsCoroutine(this, purchases, null);
            CoroutineScope scope = this.scope;
            th.a.U0(scope, null, 0, coroutine, 3);
            Channel channel = this.purchaseChannel;
            this.emitEvent(channel, purchases);
            log.f("BillingClientManager");
            Iterable iterable = (Iterable) purchases;
            boolean isCollection = iterable instanceof Collection;
            int acknowledgedCount;
            if (isCollection && ((Collection) iterable).isEmpty()) {
                acknowledgedCount = 0;
            } else {
                acknowledgedCount = 0;
                for (Purchase purchase : (Iterable<Purchase>) iterable) {
                    // A count that wraps below zero ends in th.a.C1() and throw null, so this loop
                    // only finishes normally for fewer than 2^31 matches.
                    if (purchase.b() && ++acknowledgedCount < 0) {
                        th.a.C1();
                        throw null;
                    }
                }
            }
            int unacknowledgedCount;
            // Runs the same empty check as the acknowledged count; for a non-Collection iterable
            // both counts walk the purchases, so each is read twice.
            if (isCollection && ((Collection) iterable).isEmpty()) {
                unacknowledgedCount = 0;
            } else {
                unacknowledgedCount = 0;
                for (Purchase purchase : (Iterable<Purchase>) iterable) {
                    if (!purchase.b() && ++unacknowledgedCount < 0) {
                        th.a.C1();
                        throw null;
                    }
                }
            }
            log.d(d0.b_2.j("logAcknowledgementStatus: acknowledged=", acknowledgedCount, " unacknowledged=", unacknowledgedCount));
            if (!isNewPurchase && (!isCollection || !((Collection) iterable).isEmpty())) {
                // Scans up to the first unacknowledged purchase; the outcome is not used.
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext() && ((Purchase) iterator.next()).b()) {}
            }
        }
        // Only fresh purchases emit InitialPurchaseSuccess; restored ones stay silent on the event
        // channel.
        if (isNewPurchase && purchases != null) {
            InitialPurchaseSuccess initialPurchaseSuccess = new InitialPurchaseSuccess(purchases);
            this.emitEvent(this.eventChannel, initialPurchaseSuccess);
        }
    }

    /**
     * Sends through a coroutine on scope, so the caller never waits for the channel and events may
     * arrive after this method returns.
     */
    public final void emitEvent(Channel channel, Object event) {
        FilterValueEmitter coroutine = new FilterValueEmitter(channel, event, null);
        th.a.U0(this.scope, null, 0, coroutine, 3);
    }

    public final void launchBillingFlow(AppCompatActivity activity, Option plan) {
        List states = (List) this.subscriptionsFlow.getValue();
        // Null means subscriptions were never loaded; an empty list instead falls through to the
        // search and fails there. Both paths report -4.
        if (states == null) {
            logBillingError(-4);
            Channel channel = this.eventChannel;
            PaymentFailed paymentFailed = new PaymentFailed(-4);
            this.emitEvent(channel, paymentFailed);
            return;
        }
        Iterator iterator = ((Iterable) states).iterator();
        Object match;
        n_2 candidate;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            candidate = (n_2) match;
        } while (!ai.r_2.i(candidate != null ? candidate.c : null, plan.getPlanId()));
        n_2 productDetails = (n_2) match;
        if (productDetails == null) {
            logBillingError(-4);
            Channel channel = this.eventChannel;
            PaymentFailed paymentFailed = new PaymentFailed(-4);
            this.emitEvent(channel, paymentFailed);
            return;
        }
        ArrayList offers = productDetails.h;
        m_2 offer;
        String offerToken;
        // Takes the result of u_2.s2(u_2.q2(offers)) as the offer; when offers is null or that
        // yields null, the token stays null.
        if (offers != null && (offer = (m_2) u_2.s2(u_2.q2(offers))) != null) {
            offerToken = offer.a;
        } else {
            offerToken = null;
        }
        // String.valueOf turns a null token into the text "null", which is not empty, so the empty
        // check below does not catch a missing offer.
        String offerTokenText = String.valueOf(offerToken);
        android.support.v4.media.session.m_2 productParams = new android.support.v4.media.session.m_2((Object) null);
        productParams.b = productDetails;
        if (productDetails.a() != null) {
            productDetails.a().getClass();
            String defaultOfferToken = productDetails.a().a;
            if (defaultOfferToken != null) {
                productParams.c = defaultOfferToken;
            }
        }
        if (TextUtils.isEmpty(offerTokenText)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        // Overwrites any default token set just above, so the token from the offers list always
        // decides.
        productParams.c = offerTokenText;
        zzaa.zzc((n_2) productParams.b, "ProductDetails is required for constructing ProductDetailsParams.");
        if (((n_2) productParams.b).h != null) {
            zzaa.zzc((String) productParams.c, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        List productParamsList = th.a.X0(new kb.e_2(productParams));
        kb.d_2 builder = new kb.d_2();
        builder.a = new ArrayList<>(productParamsList);
        ArrayList skuDetailsList = (ArrayList) builder.e;
        boolean containsSkuDetails = skuDetailsList != null && !skuDetailsList.isEmpty();
        List params = builder.a;
        boolean hasOldDetailsParams = params != null && !params.isEmpty();
        // Exactly one of SkuDetails or ProductDetailsParams must be present; the builder here only
        // fills the product list.
        if (!containsSkuDetails && !hasOldDetailsParams) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (containsSkuDetails && hasOldDetailsParams) {
            throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
        }
        if (containsSkuDetails) {
            if (skuDetailsList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            if (skuDetailsList.size() > 1) {
                d0.b_2.u(skuDetailsList.get(0));
                throw null;
            }
        } else {
            kb.e_2 firstParams = (kb.e_2) builder.a.get(0);
            for (int i = 0; i < builder.a.size(); i++) {
                kb.e_2 nextDetails = (kb.e_2) builder.a.get(i);
                if (nextDetails == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    n_2 nextProductDetails = nextDetails.a;
                    // Mixing types is allowed only when the later item is "play_pass_subs"; the
                    // first item sets the expected type.
                    if (!nextProductDetails.d.equals(firstParams.a.d) && !nextProductDetails.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            String firstPackageName = firstParams.a.b.optString("packageName");
            for (kb.e_2 nextDetails : (List<kb.e_2>) builder.a) {
                // The package name check is skipped whenever either side is "play_pass_subs".
                if (!firstParams.a.d.equals("play_pass_subs") && !nextDetails.a.d.equals("play_pass_subs")
                        && !firstPackageName.equals(nextDetails.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
        }
        kb.g_2 billingParams = new kb.g_2();
        if (containsSkuDetails) {
            d0.b_2.u(skuDetailsList.get(0));
            throw null;
        }
        billingParams.a = hasOldDetailsParams && !((kb.e_2) builder.a.get(0)).a.b.optString("packageName").isEmpty();
        billingParams.b = (String) (Object) builder.c;
        billingParams.c = (String) (Object) builder.d;
        kb.f_2 oldDetails = (kb.f_2) builder.f;
        String oldPurchaseToken = (String) (Object) oldDetails.c;
        // With the second operand fixed to null, this is true only when the old purchase token is
        // non-empty.
        boolean hasOldPurchaseInfo = !(TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null));
        boolean hasExternalTransactionId = !TextUtils.isEmpty((String) (Object) oldDetails.d);
        if (hasOldPurchaseInfo && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // These replace checks throw unless the old-details flag a is set or exactly one kind of
        // old information is given; the two kinds may not be set together.
        if (!oldDetails.a && !hasOldPurchaseInfo && !hasExternalTransactionId) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        n0.j_2 updateParams = new n0.j_2(0);
        updateParams.c = oldPurchaseToken;
        updateParams.b = oldDetails.b;
        updateParams.d = (String) (Object) oldDetails.d;
        billingParams.d = updateParams;
        billingParams.f = skuDetailsList != null ? new ArrayList<>(skuDetailsList) : new ArrayList<>();
        billingParams.g = builder.b;
        List detailsParams = builder.a;
        billingParams.e = detailsParams != null ? zzai.zzj(detailsParams) : zzai.zzk();
        if (!this.billingClient.a()) {
            fp.b_2 log2 = Timber.a;
            log2.f("BillingClientManager");
            log2.e("launchBillingFlow: BillingClient is not ready");
        }
        kb.b_2 client = this.billingClient;
        i_2 result;
        launch: {
            // If the broadcast manager or its receiver is missing, the result is z_2.o and
            // client.d(result) is not called, unlike the other failure paths.
            if (client.d != null && client.d.b != null) {
                if (!client.a()) {
                    result = z_2.h;
                    client.g(x_2.a(2, 2, result));
                    client.d(result);
                } else {
                    ArrayList skuParams = new ArrayList<>();
                    skuParams.addAll(billingParams.f);
                    List productDetailsParamsList = billingParams.e;
                    d0.b_2.u(zzan.zza(skuParams, null));
                    kb.e_2 firstParams = (kb.e_2) zzan.zza(productDetailsParamsList, null);
                    n_2 firstProductDetails = firstParams.a;
                    String productId = firstProductDetails.c;
                    String productType = firstProductDetails.d;
                    // Capability gates run in a fixed order: subscriptions support, then extra
                    // params, then multi-item, then ProductDetails support. The first failing gate
                    // sets the result.
                    if (productType.equals("subs") && !client.i) {
                        zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                        result = z_2.j;
                        client.g(x_2.a(9, 2, result));
                        client.d(result);
                    } else {
                        n0.j_2 purchaseParams = billingParams.d;
                        boolean hasExtraParams = billingParams.b != null || billingParams.c != null
                                || (String) purchaseParams.d != null || purchaseParams.b != 0
                                || billingParams.a || billingParams.g;
                        if (hasExtraParams && !client.k) {
                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                            result = z_2.e;
                            client.g(x_2.a(18, 2, result));
                            client.d(result);
                        } else if (skuParams.size() > 1 && !client.o) {
                            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                            result = z_2.k;
                            client.g(x_2.a(19, 2, result));
                            client.d(result);
                        } else if (productDetailsParamsList.isEmpty() || client.p) {
                            Future future;
                            int failureCode;
                            if (client.k) {
                                boolean offerParamsBundle2 = client.l;
                                boolean offerParamsBundle3 = client.q;
                                boolean pendingPurchasesParam = client.t.a;
                                boolean enablePendingPurchaseForSubscriptions = client.t.b;
                                boolean alternativeBillingParam = client.u;
                                Bundle params3 = d0.b_2.f("playBillingLibraryVersion", client.b);
                                int prorationMode = billingParams.d.b;
                                // Keys are added only when a value is present. 0 means no
                                // proration mode, so it is left out.
                                if (prorationMode != 0) {
                                    params3.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(billingParams.b)) {
                                    params3.putString("accountId", billingParams.b);
                                }
                                if (!TextUtils.isEmpty(billingParams.c)) {
                                    params3.putString("obfuscatedProfileId", billingParams.c);
                                }
                                if (billingParams.g) {
                                    params3.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    params3.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty((String) billingParams.d.c)) {
                                    params3.putString("oldSkuPurchaseToken", (String) billingParams.d.c);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    params3.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) billingParams.d.d)) {
                                    params3.putString("originalExternalTransactionId", (String) billingParams.d.d);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    params3.putString("paymentsPurchaseParams", null);
                                }
                                // Both pending-purchase flags need the client capability and the
                                // configured option; the constructor requires option a to be set.
                                if (offerParamsBundle2 && pendingPurchasesParam) {
                                    params3.putBoolean("enablePendingPurchases", true);
                                }
                                if (offerParamsBundle3 && enablePendingPurchaseForSubscriptions) {
                                    params3.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                }
                                if (alternativeBillingParam) {
                                    params3.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!skuParams.isEmpty()) {
                                    ArrayList<String> skusList = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuIterator = skuParams.iterator();
                                    if (skuIterator.hasNext()) {
                                        d0.b_2.u(skuIterator.next());
                                        throw null;
                                    }
                                    if (!skusList.isEmpty()) {
                                        params3.putStringArrayList("skuDetailsTokens", skusList);
                                    }
                                    if (skuParams.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuParams.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuParams.size() - 1);
                                        if (1 < skuParams.size()) {
                                            d0.b_2.u(skuParams.get(1));
                                            throw null;
                                        }
                                        params3.putStringArrayList("additionalSkus", additionalSkus);
                                        params3.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    ArrayList<String> additionalSkusList = new ArrayList<>(productDetailsParamsList.size() - 1);
                                    ArrayList<String> additionalSkuTypesList = new ArrayList<>(productDetailsParamsList.size() - 1);
                                    ArrayList<String> offerTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    ArrayList<String> docIds = new ArrayList<>();
                                    for (int i1 = 0; i1 < productDetailsParamsList.size(); i1++) {
                                        kb.e_2 detailsParam = (kb.e_2) productDetailsParamsList.get(i1);
                                        n_2 detailsData = detailsParam.a;
                                        if (!detailsData.f.isEmpty()) {
                                            offerTokens.add(detailsData.f);
                                        }
                                        offerIds.add(detailsParam.b);
                                        if (!TextUtils.isEmpty(detailsData.g)) {
                                            docIds.add(detailsData.g);
                                        }
                                        if (i1 > 0) {
                                            additionalSkusList.add(((kb.e_2) productDetailsParamsList.get(i1)).a.c);
                                            additionalSkuTypesList.add(((kb.e_2) productDetailsParamsList.get(i1)).a.d);
                                        }
                                    }
                                    params3.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIds);
                                    if (!offerTokens.isEmpty()) {
                                        params3.putStringArrayList("skuDetailsTokens", offerTokens);
                                    }
                                    if (!docIds.isEmpty()) {
                                        params3.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                    }
                                    if (!additionalSkusList.isEmpty()) {
                                        params3.putStringArrayList("additionalSkus", additionalSkusList);
                                        params3.putStringArrayList("additionalSkuTypes", additionalSkuTypesList);
                                    }
                                }
                                // An offer token list is sent only if client.m allows it;
                                // otherwise the launch stops early with z_2.l.
                                if (params3.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                    result = z_2.l;
                                    client.g(x_2.a(21, 2, result));
                                    client.d(result);
                                    break launch;
                                }
                                boolean hasSkuPackageName;
                                if (!TextUtils.isEmpty(firstParams.a.b.optString("packageName"))) {
                                    params3.putString("skuPackageName", firstParams.a.b.optString("packageName"));
                                    hasSkuPackageName = true;
                                } else {
                                    hasSkuPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    params3.putString("accountName", null);
                                }
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    zzb.zzk("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackageVal = intent.getStringExtra("PROXY_PACKAGE");
                                    params3.putString("proxyPackage", proxyPackageVal);
                                    try {
                                        params3.putString("proxyPackageVersion",
                                                client.e.getPackageManager().getPackageInfo(proxyPackageVal, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e2) {
                                        params3.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Picks the highest call version the client supports: 17 for
                                // ProductDetails, 15 if a package name was sent, 9, or else 6.
                                int apiVersion = client.p && !productDetailsParamsList.isEmpty()
                                        ? 17
                                        : client.n && hasSkuPackageName
                                                ? 15
                                                : client.l
                                                        ? 9
                                                        : 6;
                                future = client.f(new kb.u_2(client, apiVersion, productId, productType, billingParams, params3),
                                        5000L, null, client.c);
                                failureCode = 78;
                            } else {
                                future = client.f(new v_2(client, productId, productType, 2), 5000L, null, client.c);
                                failureCode = 80;
                            }
                            handleResponse: {
                                try {
                                    if (future == null) {
                                        result = z_2.h;
                                        client.g(x_2.a(25, 2, result));
                                        client.d(result);
                                        break handleResponse;
                                    }
                                    // Waits up to 5 s here, on the calling thread, on top of the 5
                                    // s timeout already passed to client.f.
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int buyResponseCode = zzb.zzb(response, "BillingClient");
                                    String buyDebugMessage = zzb.zzg(response, "BillingClient");
                                    if (buyResponseCode != 0) {
                                        zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + buyResponseCode);
                                        result = z_2.a(buyResponseCode, buyDebugMessage);
                                        // 23 is logged when a response bundle came back;
                                        // failureCode (78 or 80) is logged when the bundle is
                                        // null.
                                        client.g(x_2.a(response != null ? 23 : failureCode, 2, result));
                                        client.d(result);
                                        break handleResponse;
                                    }
                                    Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                    // The buy intent is passed to ProxyBillingActivity, which
                                    // starts it; the purchase result comes back through e(), not
                                    // here.
                                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    activity.startActivity(buyIntent);
                                } catch (TimeoutException | CancellationException e2) {
                                    zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e2);
                                    result = z_2.i;
                                    client.g(x_2.a(4, 2, result));
                                    client.d(result);
                                    break handleResponse;
                                } catch (Exception e3) {
                                    zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e3);
                                    result = z_2.h;
                                    client.g(x_2.a(5, 2, result));
                                    client.d(result);
                                    break handleResponse;
                                }
                                // Reached only after the activity starts; a zero result means the
                                // flow was launched, not that the purchase succeeded.
                                result = z_2.g;
                            }
                        } else {
                            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            result = z_2.m;
                            client.g(x_2.a(20, 2, result));
                            client.d(result);
                        }
                    }
                }
            } else {
                result = z_2.o;
                client.g(x_2.a(12, 2, result));
            }
        }
        int responseCode = result.a_2;
        String debugMessage = result.b;

        fp.b_2 log = Timber.a;
        log.f("BillingClientManager");
        String resultString = "BillingResponse(code=" + responseCode + ")";
        log.d("launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage + " " + resultString);

        // Every non-zero launch result becomes PaymentFailed, including codes that e() maps to
        // network or cancel events.
        if (responseCode != 0) {
            logBillingError(responseCode);
            Channel channel = this.eventChannel;
            PaymentFailed paymentFailed = new PaymentFailed(responseCode);
            this.emitEvent(channel, paymentFailed);
        }
    }
}

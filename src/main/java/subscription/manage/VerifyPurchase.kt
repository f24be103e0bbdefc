/*
 * Sends a Play Billing purchase's product, time, token, order id and signature to the voucher
 * repository. It logs success or network-failure analytics, and either way launches
 * refreshSubscription, which clears the purchasing flag.
 */
package subscription.manage

import app.analytics.AnalyticsHub
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun ManageSubscriptionViewModel.verifyPurchase(invoke: Purchase) {
    // A purchase with no products sends an empty product string.
    val skuDetails = invoke.products.firstOrNull() ?: ""
    val json = JSONObject(invoke.originalJson)
    // optLong gives 0 when purchaseTime is absent, and the key "token" is read first, with
    // "purchaseToken" as the fallback.
    val purchaseTime = json.optLong("purchaseTime").toString()
    val purchaseToken =
        json.optString("token", json.optString("purchaseToken"))
    val orderId = json.optString("orderId").let {
        if (TextUtils.isEmpty(it)) null else it
    } ?: ""
    voucherRepository.update(
        skuDetails,
        purchaseTime,
        purchaseToken,
        orderId,
        invoke.signature
    ).onSuccess {
        AnalyticsHub.loggerProvider().track("manage_sub_restore_subscription_success")
        viewModelScope.launch {
            refreshSubscription()
        }
    }.onFailure {
        AnalyticsHub.loggerProvider().track("manage_sub_restore_subscription_network_failure")
        viewModelScope.launch {
            refreshSubscription()
        }
    }
}

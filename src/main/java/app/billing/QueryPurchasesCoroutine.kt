package app.billing

import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

/**
 * Queries the user's subscription purchases and passes them to [processPurchases].
 */
private suspend fun BillingClientManager.QueryPurchasesCoroutine() {
    val params = QueryPurchasesParams.newBuilder()
        .setProductType("subs")
        .build()

    val purchasesResult = billingClient.queryPurchasesAsync(params)
    val purchases = purchasesResult.purchasesList

    // The false flag is passed to processPurchases for every purchase from this query.
    processPurchases(purchases, false)
}

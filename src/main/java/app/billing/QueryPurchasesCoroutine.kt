/*
 * Fetches the user's current subscription purchases through the billing client and hands the list
 * to the manager's processPurchases, passing false as the second argument.
 */
package app.billing

import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Queries the user's subscription purchases and passes them to [processPurchases].
 */
class QueryPurchasesCoroutine(
    private val manager: BillingClientManager,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(manager) {
    // "subs" is the Play Billing product type for subscriptions, so one-time in-app purchases are
    // not included.
    val params = QueryPurchasesParams.newBuilder()
        .setProductType("subs")
        .build()

    // Suspends until the result arrives; the list is then passed on whatever the response code.
    val purchasesResult = billingClient.queryPurchasesAsync(params)
    val purchases = purchasesResult.purchasesList

    processPurchases(purchases, false)
    }
}

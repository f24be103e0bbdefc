/*
 * Runs a product details query on the IO dispatcher and routes the result. A successful list goes
 * to updateSubscriptions, while a failure is logged and reported as a PaymentFailed event on the
 * manager's eventChannel. The body runs with the manager as receiver, so these members resolve
 * against it.
 */
package app.billing

import app.subscription3.PaymentFailed
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * Queries product details on the IO dispatcher and passes the products to [updateSubscriptions],
 * or reports the error.
 */
class ProcessProductDetailsCoroutine(
    private val manager: BillingClientManager,
    private val params: QueryProductDetailsParams.Builder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(manager) {
    // withContext suspends this coroutine until the query finishes on Dispatchers.IO, then resumes
    // in the caller's original context with the result.
    val response: ProductDetailsResult = withContext(
        Dispatchers.IO,
        block = {
            QueryProductDetailsCoroutine(params)
        }
    )
    val billingResult: BillingResult = response.billingResult
    val billingResponseCode: Int = billingResult.responseCode
    val debugMessage: String = billingResult.debugMessage
    val products: List<ProductDetails>? = response.productDetailsList
    
    // Success needs response code 0, which is the Play Billing OK code, and a non-null list; code
    // 0 with a null list still takes the error branch.
    if (billingResponseCode == 0 && products != null) {
        // An empty list is logged as an error but is still passed on as an empty list.
        if (products.isEmpty()) {
            Timber.tag("BillingClientManager").e(
                "processProductDetails: Found null ProductDetails. " +
                "Check to see if the products you requested are correctly published in the Google Play Console."
            )
            updateSubscriptions(emptyList<ProductDetails>())
        } else {
            updateSubscriptions(products)
        }
    } else {
        BillingClientManager.logBillingError(response.billingResult.responseCode)
        val errorEvent = PaymentFailed(response.billingResult.responseCode)
        emitEvent(eventChannel, errorEvent)
        Timber.tag("BillingClientManager").w("onProductDetailsResponse - Unexpected error: $billingResponseCode $debugMessage")
    }
}
}

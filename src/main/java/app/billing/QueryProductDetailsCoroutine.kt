/*
 * Extension on the manager that builds the given params and awaits the product details through the
 * billing client's suspending queryProductDetails extension.
 */
package app.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

/**
 * Queries Google Play for product details.
 */
internal suspend fun BillingClientManager.QueryProductDetailsCoroutine(
    params: QueryProductDetailsParams.Builder
): ProductDetailsResult {
    return billingClient.queryProductDetails(params.build())
}

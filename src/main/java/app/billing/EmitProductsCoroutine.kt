package app.billing

import com.android.billingclient.api.ProductDetails

/**
 * Emits [products] to [productDetailsState].
 */
private suspend fun BillingClientManager.EmitProductsCoroutine(products: List<ProductDetails>) {
    // Suspends until every subscriber of the flow has taken the list.
    productDetailsState.emit(products)
}

/*
 * Wraps one suspending step as a function object taking a scope: when invoked, it pushes the
 * stored product list into the manager's productDetailsState.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Emits [products] to [productDetailsState].
 */
class EmitProductsCoroutine(
    private val manager: BillingClientManager,
    private val products: List<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.productDetailsState.emit(products)
    }
}

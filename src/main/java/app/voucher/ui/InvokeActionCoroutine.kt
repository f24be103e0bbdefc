/*
 * Adapts a plain callback into a suspending block that runs it and ignores the scope.
 */
package app.voucher.ui

import kotlinx.coroutines.CoroutineScope

class InvokeActionCoroutine(
    val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}

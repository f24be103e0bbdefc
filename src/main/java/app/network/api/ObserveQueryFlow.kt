/*
 * Drives a one-shot token fetch: the flow emits the client's stored token when it is non-empty,
 * otherwise it calls clientFactory(), retrying failures every 750 ms while the stored token stays
 * empty; emitted values are discarded.
 */
package app.network.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import timber.log.Timber

class ObserveQueryFlow(private val client: AccountApiClient) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow {
            if (client.token.isEmpty()) {
                emit(client.clientFactory())
            }
            else {
                emit(client.token)
            }

        }.retry { e ->
                // Log the error; retry after a short pause while no token is set
                Timber.d(e)
                // With a token present, false stops retrying and the exception is rethrown from
                // invoke.
                val shouldRetry = client.token.isEmpty()
                if (shouldRetry) {
                    delay(750)
                }
                shouldRetry
            }.filter { true }.collect { 
            }
    }
}

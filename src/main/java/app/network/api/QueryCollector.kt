/*
 * Fills query.cachedToken: the flow emits the cached token, or fallbackProvider's value when the
 * cache is empty, and collect stores it back. A failure is logged and retried after 750 ms only
 * while the cache is still empty; otherwise catch swallows it and the cache stays as it was.
 */
package app.network.api

import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

// Keeps the cached content rating token current, retrying while none is cached yet
class QueryCollector(
    private val query: UserDataApiImpl,
    private val fallbackProvider: () -> String
) {
    suspend fun collectQuery() {
        query
            .let { v ->
                flow {
                    if (v.cachedToken.isEmpty()) {
                        emit(fallbackProvider())
                    } else {
                        emit(v.cachedToken)
                    }
                }
                    .retry {
                        Timber.tag("ContentRatingApiImpl").e(it)
                        // The cache is read again on each failure, so a token stored meanwhile by
                        // another writer ends the retries.
                        val retry = v.cachedToken.isEmpty()
                        if (retry) {
                            delay(750)
                        }
                        retry
                    }
                    .catch { }
            }
            .collect { query.cachedToken = it }
    }
}

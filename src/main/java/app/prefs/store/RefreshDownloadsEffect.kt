/*
 * Returns the result of awaitFirst on the repository's locale flow, typed as Any?, and writes
 * nothing.
 */
package app.prefs.store

import kotlinx.coroutines.CoroutineScope
import ud.awaitFirst

internal class RefreshDownloadsEffect(
    private val repository: PreferencesRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return repository.localeFlow.awaitFirst()
    }
}

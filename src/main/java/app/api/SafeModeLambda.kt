/*
 * Reads the safe-mode value from the API service and reports whether it maps to SafeModeValues.ON;
 * any other mapped value gives false, and errors are logged and kept.
 */
package app.api

import app1001.common.domain.model.safeMode.SafeModeValues
import timber.log.Timber

internal class SafeModeLambda(
    private val repository: AuthRepository
) {
    public suspend operator fun invoke(): Result<Boolean> = runCatching {
        SafeModeValues.valueFor(repository.apiService().getSafeMode().value) == SafeModeValues.ON
    }.recoverCatching { throwable ->
        // Log the failure and keep it as the result
        Timber.tag("runCatchingWithLog")
        Timber.e(throwable, "Error: %s", throwable.message)
        throw throwable
    }
}

/*
 * Sends an ISP activation request through the API service and returns whether it succeeded,
 * logging any failure.
 */
package app.api

import timber.log.Timber

public class ActivateIspLambda(
    private val repository: AuthRepository,
    private val ispCode: String,
    private val code: String,
) {
    public suspend operator fun invoke(): Result<Boolean> = runCatching {
        val result = repository.apiService().activateIspWithCredentials(
            ispCode, code
        )
        // Any status other than exactly "ok" gives a successful Result holding false, not a failed
        // one.
        result.status == "ok"
    }.recoverCatching { throwable ->
        // Log the failure and keep it as the result
        Timber.tag("runCatchingWithLog")
        Timber.e(throwable, "Error: %s", throwable.message)
        throw throwable
    }
}

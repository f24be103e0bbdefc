/*
 * Registers the device with the account client under the subscription id from
 * fetchSubscriptionLatest. If registration throws, the error is logged and returned as a failure
 * Result.
 */
package app.api

import app1001.common.domain.model.device.DeviceInfo
import app.network.api.AccountApiClient
import timber.log.Timber

internal suspend fun AuthRepository.saveDeviceInfo(deviceInfo: DeviceInfo): Result<Unit> {
    return runCatching {
        // A failed or null subscription lookup falls back to an empty id instead of aborting.
        val keycloakId = fetchSubscriptionLatest().getOrNull().orEmpty()
        val api = this.apiService() as AccountApiClient
        api.registerDevice(deviceInfo, keycloakId)
    }.recoverCatching { cause ->
        // Log the failure and keep it as the result.
        Timber.tag("runCatchingWithLog")
        Timber.d(cause, "Error: %s", cause.message)
        throw cause
    }
}

package app.api

import timber.log.Timber

internal suspend fun AuthRepository.noopCatching(): Result<Unit> {
    // The block is empty, so this always returns success and the logging branch never runs.
    return runCatching { }
        .recoverCatching { cause ->
            // Log the failure and keep it as the result.
            Timber.tag("runCatchingWithLog")
            Timber.d(cause, "Error: %s", cause.message)
            throw cause
        }
}

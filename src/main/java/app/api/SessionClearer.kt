/*
 * Logs the user out through the repository's login client, reporting the outcome as a Result.
 */
package app.api

import app.cms.data.runCatchingWithLog

internal class SessionClearer(private val repository: AuthRepository) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatchingWithLog {
            repository.loginLazy.value.logout()
        }
    }
}

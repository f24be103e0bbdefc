package app.jump

import kotlinx.coroutines.delay
import timber.log.Timber

class JumpErrorRetryHandler(
    private val repository: JumpRepository
) {
    // Keeps retrying only while no title is known yet.
    suspend fun retry(error: Throwable): Boolean {
        Timber.e(error)
        // Returning true retries after 750 ms; once a title is known, the error ends the flow.
        return if (repository.title.isEmpty()) {
            delay(750)
            true
        } else {
            false
        }
    }
}

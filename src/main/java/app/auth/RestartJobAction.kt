package app.auth

import kotlinx.coroutines.launch

class RestartJobAction(
    val owner: AssetRepository,
) {
    suspend operator fun invoke(value: String) {
        // Replaces any running job with a freshly launched one.
        owner.accountJob?.cancel()
        // Launched on the repository's IO dispatcher.
        owner.accountJob = owner.applicationScope.launch(
            context = owner.ioDispatcher,
        ) {
        }
    }
}

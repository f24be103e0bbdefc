package app.auth

import kotlinx.coroutines.launch

class RestartJobAction(
    val owner: AssetRepository,
) {
    suspend operator fun invoke(value: String) {
        // Replaces any running job with a freshly launched one.
        owner.job?.cancel()
        // Launched with the owner's preferences as the coroutine context.
        owner.job = owner.applicationScope.launch(
            context = owner.preferences,
        ) {
        }
    }
}

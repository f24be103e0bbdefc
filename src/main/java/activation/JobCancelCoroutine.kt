package activation

import app.elevate.ElevateLambdas
import connection.ActivatedResult
import connection.DeactivatedResult
import connectivity.ConnectionState

/**
 * Cancels the running load and reloads the app configuration when the current state allows it,
 * otherwise shows the offline state. Any failure shows the error state.
 */
internal class JobCancelCoroutine(private val viewModel: HomeViewModel) {
    /**
     * Any exception from the state check, the cancel or the reload lands in the catch below and
     * shows the error state.
     */
    suspend fun run() {
        try {
            val activated = when ((viewModel.connectivityManager as ConnectionState).currentState()) {
                is ActivatedResult -> true
                is DeactivatedResult -> false
            }
            // When deactivated, the running load is left alone and no reload starts.
            if (!activated) {
                viewModel.updateUiState(ElevateLambdas.ItOfflineState)
                return
            }
            // Cancel first so the old load cannot write its result after the new one starts.
            viewModel.loadJob?.cancel(null)
            viewModel.loadAppConfiguration()
        } catch (e: Exception) {
            viewModel.updateUiState(ElevateLambdas.ErrorState)
        }
    }
}

/*
 * Fetches the ISP response and passes it to the view model. A null response returns from invoke,
 * and a failing fetch is only logged at debug level.
 */
package activation

import timber.log.Timber

internal class IspResponseLoader(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        runCatching { viewModel.getIspResponseUseCase() }.map { response ->
            viewModel.handleIspResponse(
                response = response ?: return  // no ISP: nothing to log in with
            )
        }.onFailure {
            Timber.d(it)
        }
    }
}

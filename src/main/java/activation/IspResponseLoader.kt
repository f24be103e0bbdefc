package activation

import timber.log.Timber

internal class IspResponseLoader(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Failures are only logged, and handleIspResponse is called only on success.
        viewModel.ispRepository.fetchState().map { response ->
            viewModel.handleIspResponse(
                response = response
            )
        }.onFailure {
            Timber.d(it)
        }
    }
}

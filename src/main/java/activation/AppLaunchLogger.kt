package activation

import logging.Logger

internal class AppLaunchLogger(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Logs with Logger.DEFAULT only when this is the first launch, so repeated calls are
        // harmless.
        viewModel.launchLogger.logAppLaunchIfFirst(Logger.DEFAULT)
    }
}

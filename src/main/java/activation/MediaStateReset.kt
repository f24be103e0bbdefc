/*
 * Loads content for the key slug and can redirect a media item that is pending consent to the
 * paywall. Failures are only logged at debug level.
 */
package activation

import kotlinx.coroutines.flow.update
import app.cms.state.NavigateToPaywall
import timber.log.Timber

internal suspend fun mediaStateReset(viewModel: HomeViewModel, keySlug: String) {
    viewModel.contentUseCase.loadContentByKey(keySlug)
        .onSuccess { hasContent ->
            val media = viewModel.uiStateFlow.value.tempMediaForConsent
            // Both conditions are needed: content must exist and a media item must be waiting for
            // consent. Otherwise the dialog stays as it is.
            if (hasContent && media != null) {
                viewModel.sendEvent(NavigateToPaywall(media))
                viewModel.uiStateFlow.update {
                    it.copy(showConsentUserDialog = false)
                }
            }
        }.onFailure { error ->
            Timber.d(error)
        }
}

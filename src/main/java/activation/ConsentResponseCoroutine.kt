package activation

import app.NavigateToPaywall
import app1001.common.domain.model.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * The consent flow of [MediaPlayAccessCheck]: reads the consent that the media's code asks for (ContentUseCase, the
 * middleware's svod/consents/{code}) and shows it with the media kept for it; a consent the user gave already goes on
 * as an accepted one does (mediaStateReset). A failed read is only logged.
 */
internal class ConsentResponseCoroutine(
    private val media: Media,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val consentCode = media.asset.requiredConsentCode ?: return
        viewModel.contentUseCase(consentCode)
            .onSuccess { response ->
                if (response.userConsented == true) {
                    viewModel.sendEvent(NavigateToPaywall(media))
                } else {
                    viewModel.uiStateFlow.update {
                        it.copy(showConsentUserDialog = true, userConsentStatus = response, tempMediaForConsent = media)
                    }
                }
            }.onFailure { Timber.d(it) }
    }
}

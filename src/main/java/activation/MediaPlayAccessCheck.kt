/*
 * Decides whether playing a media item goes to the paywall or starts a consent request. That
 * consent request is launched with a loading indicator.
 */
package activation

import app.NavigateToPaywall
import app1001.common.domain.model.Media

internal class MediaPlayAccessCheck(
    private val media: Media,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        val requiredConsentCode = media.asset.requiredConsentCode

        // When the asset needs no consent code, the flow skips any session or package check and
        // always shows the paywall.
        if (requiredConsentCode.isNullOrEmpty()) {
            viewModel.sendEvent(
                NavigateToPaywall(media)
            )
            return
        }

        // The session state is refreshed first so the package type read next is current. The fetch
        // result itself is not used.
        viewModel.sessionGateway.fetchState()

        val packageType = viewModel.packageType.value

        if (packageType.isFree() || packageType.isEntertainment()) {
            viewModel.launchWithLoading(
                ConsentResponseCoroutine(media = media, viewModel = viewModel)
            )
        } else {
            viewModel.sendEvent(
                NavigateToPaywall(media)
            )
        }
    }
}

/*
 * Routes a premium-content watch request after refreshing the subscription state. A package that
 * can play the content sends NavigateToPaywall. Otherwise a deactivated account triggers
 * onDeactivated, a free package emits a safe-mode watch event, and any other package opens the ISP
 * activation dialog.
 */
package activation

import app.NavigateToPaywall
import app1001.common.domain.model.Media
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.subscription.canPlay
import kotlinx.coroutines.flow.update
import state.AppResult

import timber.log.Timber

internal class PremiumAccessCheck(
    private val viewModel: HomeViewModel,
    private val contentType: PremiumContentType,
    private val media: Media
) {
    suspend operator fun invoke() {
        viewModel.subscriptionRepository.fetchState().map {
            // The package type comes from packageTypeState, not from the fetched result. This
            // relies on the fetch having already updated that state.
            val packageType = viewModel.packageTypeState.value

            if (packageType.canPlay(contentType)) {
                viewModel.sendEvent(
                    NavigateToPaywall(media)
                )
            } else {
                // The deactivated account check takes priority over the package-type branches. A
                // free but deactivated user therefore gets onDeactivated, not the safe-mode event.
                if (viewModel.accountStateHolder.currentState() is AppResult.Deactivated) {
                    viewModel.onDeactivated()
                } else {
                    if (packageType.isFree()) {
                        val event = SafeModeEvent.OnWatchClicked(mediaId = media.asset.id)
                        viewModel.safeModeEvents.emit(event)
                    } else {
                        viewModel.ispActivationState.update {
                            it.copy(
                                showDialog = true
                            )
                        }
                    }
                }
            }
        }.onFailure {
            // When the fetch fails, the package type is never checked. A non-deactivated user
            // falls back to the same safe-mode watch event a free package would get, and the error
            // is logged afterwards.
            if (viewModel.accountStateHolder.currentState() is AppResult.Deactivated) {
                viewModel.onDeactivated()
            } else {
                val event = SafeModeEvent.OnWatchClicked(mediaId = media.asset.id)
                viewModel.safeModeEvents.emit(event)
            }
            Timber.d(it)
        }
    }
}

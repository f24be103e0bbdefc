/*
 * Turns a no-argument trigger into a fixed event for the callback, with the event picked by kind
 * at construction. Several kinds share an event: 0, 1, 11 and 12 all send HandleBannerAction, and
 * 19 and 20 both send NoOpSplashListener. Kinds 6, 7 and 14 also record an analytics event before
 * forwarding.
 */
package app.actions

import app.analytics.AnalyticsHub
import app.cache.AnalyticsEventName
import app.cache.AnalyticsLogger
import app.download.DownloadNoOp
import app.movie.detail.CloseDownloadOverMobileDataDialogAction
import app.movie.detail.RefreshMovieDetailsAction
import app.movie.detail.UpdateDownloadOnMobileDataAction
import app.onboarding.OnboardingNextAction
import app.programdetails.ProgramDetailEvents
import app.show.detail.FetchOrRefreshShowDetailsAction
import app.show.detail.UpdateDownloadOnMobileDataAction as ShowUpdateDownloadAction
import app.splash.NoOpSplashListener
import app1001.common.feature.ActivateAccountClicked
import app1001.common.feature.ActivatePartnerClicked
import activation.ActivateViaIspClicked
import activation.DismissRatingDialog
import app1001.common.feature.HandleBannerAction
import activation.OnCloseGracePeriodBottomSheet
import app1001.common.feature.OnClosePartnerPopup
import app1001.common.feature.OnPromotionEvent
import activation.StartSubscriptionFlow
import activation.ToggleLoginDialog
import activation.ToggleSafeModeWarningDialog
import kotlin.reflect.KFunction1

class NavigationActionHandler(
    val callback: (Any?) -> Unit,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> callback(HandleBannerAction)
            1 -> callback(HandleBannerAction)
            2 -> callback(DismissRatingDialog.INSTANCE)
            // A new ToggleSafeModeWarningDialog is constructed on every call, and kind 4 does the
            // same.
            3 -> callback(ToggleSafeModeWarningDialog())
            4 -> callback(ToggleSafeModeWarningDialog())
            5 -> callback(ActivateAccountClicked)
            6 -> {
                (AnalyticsHub.logger() as AnalyticsLogger).logEvent("Subscribe_ISP_clicked")
                callback(StartSubscriptionFlow.INSTANCE)
            }
            7 -> {
                (AnalyticsHub.logger() as AnalyticsLogger).logEvent("Redeem_voucher_ISP_clicked")
                // This branch sends the same event as kind 6 and differs only in the analytics
                // name it logs.
                callback(StartSubscriptionFlow.INSTANCE)
            }
            8 -> callback(OnCloseGracePeriodBottomSheet.INSTANCE)
            9 -> callback(OnPromotionEvent(false))
            // Kinds 9 and 10 differ only in the boolean passed to OnPromotionEvent.
            10 -> callback(OnPromotionEvent(true))
            11 -> callback(HandleBannerAction)
            12 -> callback(HandleBannerAction)
            13 -> callback(ActivateViaIspClicked.INSTANCE)
            14 -> {
                (AnalyticsHub.logger() as AnalyticsLogger).trackEvent(AnalyticsEventName.BannerAction)
                callback(HandleBannerAction)
            }
            15 -> callback(OnClosePartnerPopup)
            16 -> callback(ActivatePartnerClicked)
            17 -> callback(ToggleLoginDialog(false, false))
            18 -> callback(OnboardingNextAction)
            19 -> callback(NoOpSplashListener.INSTANCE)
            20 -> callback(NoOpSplashListener.INSTANCE)
            21 -> callback(UpdateDownloadOnMobileDataAction.INSTANCE)
            22 -> callback(CloseDownloadOverMobileDataDialogAction.INSTANCE)
            23 -> callback(RefreshMovieDetailsAction.INSTANCE)
            24 -> callback(ProgramDetailEvents)
            25 -> callback(ShowUpdateDownloadAction.INSTANCE)
            // The action here is the show-detail UpdateDownloadOnMobileDataAction, imported under
            // an alias, and it is a different type from the movie-detail one sent by kind 21.
            26 -> callback(FetchOrRefreshShowDetailsAction.INSTANCE)
            // Kinds 27, 28 and every unlisted kind send DownloadNoOp, so a kind outside 0 to 28
            // does not fail but sends this event.
            27 -> callback(DownloadNoOp)
            28 -> callback(DownloadNoOp)
            else -> callback(DownloadNoOp)
        }
    }
}

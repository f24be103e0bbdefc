/*
 * Turns single-value callbacks into typed events. The incoming value is cast to the type the
 * selected event expects, wrapped in that event, and handed to the shared callback. Because kind
 * is fixed at construction, each instance always builds the same event type. A value of the wrong
 * type makes the cast throw ClassCastException before callback runs.
 */
package app.actions

import app.auth.createpassword.PasswordChanged
import app.brightcove.model.BcovResult
import app.channel.session.UpdateDateAction
import app.download.DeleteDownloadAction
import app.download.HandleDownloadAction
import app.download.SetFilteringShowDownloadsAction
import app.login.LoginCodeSubmitted
import app.login2.PasswordSubmitEvent
import app.network.pipeline.ProfileEventWithArg
import app.onboarding.OnboardingInput
import app.otp2.OnUpdateOTPCode
import app.resetpassword.model.PasswordChanged as ResetPasswordChanged
import k8.FetchFullAsset
import k8.SearchAnalyticsLogs
import k8.SubmitQuery
import app.show.detail.SelectSeasonAction
import app.subscription3.UpdateSelectedPlan
import app.textinput.TextInputChanged
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Media
import app1001.common.domain.model.Season
import app1001.common.domain.model.cms.Option
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.rating.Rating
import activation.CheckSubscriptionStatusAndNavigate
import activation.OnCloseConsentBottomSheet
import activation.OnStartWatchingConsentedContent
import activation.SetCastStateError
import activation.SubmitRating
import java.time.LocalDate
import kotlin.reflect.KFunction1
import u2.f0_2

/**
 * Wraps the received value in the event selected by [kind] and passes it to [callback].
 */
class EventForwarder(
    val callback: KFunction1<Any?, Unit>,
    val kind: Int,
) : Function1<Object?, Unit> {

    override fun invoke(value: Object?) {
        // Every kind from 0 to 22 has a branch, and any other value, including negatives, falls to
        // UpdateSelectedPlan. Every cast here is to a non-null type, so a null value fails in
        // every branch.
        when (kind) {
            0 -> callback(SetCastStateError(value as BcovResult))
            1 -> callback(CheckSubscriptionStatusAndNavigate(value as Media))
            2 -> callback(SubmitRating(value as Rating))
            3 -> callback(OnStartWatchingConsentedContent(value as String))
            4 -> callback(OnCloseConsentBottomSheet(value as Boolean))
            5 -> callback(OnboardingInput(value as String))
            6 -> callback(SelectSeasonAction(value as Season))
            // Two kinds map to each of these download events, so either number gives the same
            // result.
            7, 10 -> callback(HandleDownloadAction(value as DownloadItem))
            8, 11 -> callback(DeleteDownloadAction(value as String))
            9 -> callback(SetFilteringShowDownloadsAction(value as String))
            13 -> callback(OnUpdateOTPCode(value as String))
            14 -> callback(LoginCodeSubmitted(value as String))
            // Kinds 12, 15, 17 and 20 all take the same f0_2 value but wrap it in different
            // events.
            12 -> callback(PasswordChanged(value as f0_2))
            15 -> callback(PasswordSubmitEvent(value as f0_2))
            // This PasswordChanged comes from the reset-password model package and is a different
            // type from the one used by kind 12.
            17 -> callback(ResetPasswordChanged(value as f0_2))
            20 -> callback(SubmitQuery(value as f0_2))
            16 -> callback(TextInputChanged(value as String))
            18 -> callback(ProfileEventWithArg(value as Boolean))
            19 -> callback(UpdateDateAction(value as LocalDate))
            // The value is narrowed with toInt, so any Number subtype is accepted, and a Long
            // outside Int range wraps around: 4294967297L becomes 1.
            21 -> callback(SearchAnalyticsLogs((value as Number).toInt()))
            22 -> callback(FetchFullAsset(value as Asset))
            else -> callback(UpdateSelectedPlan(value as Option))
        }
    }
}

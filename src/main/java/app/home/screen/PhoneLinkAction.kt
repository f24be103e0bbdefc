/*
 * Builds a phone-link route from one of three templates and navigates to it, with invoke simply
 * forwarding its four arguments to sendPhoneLink.
 */
package app.home.screen

import app.auth.otp.AppNavigator
import app.auth.tracking.PhoneLinkTemplateA
import app.auth.tracking.PhoneLinkTemplateB
import app.auth.tracking.PhoneLinkTemplateC

class PhoneLinkAction(
    private val navigator: AppNavigator,
    private val variant: Int,
) : Function4<String, String, Boolean, Boolean, Unit> {
    override operator fun invoke(assetId: String, phoneNumber: String, proceedToSubscription: Boolean, backToContentDetails: Boolean) {
        sendPhoneLink(assetId, phoneNumber, proceedToSubscription, backToContentDetails)
    }

    fun sendPhoneLink(assetId: String, phoneNumber: String, proceedToSubscription: Boolean, backToContentDetails: Boolean) {
        // Variant 0 picks template A, 1 picks B and any other value picks C. Each placeholder is
        // then replaced everywhere it appears, with booleans written as true or false, and a
        // placeholder absent from the template leaves the route unchanged.
        navigator.navigateTo(
            when (variant) {
                0 -> PhoneLinkTemplateA.route
                1 -> PhoneLinkTemplateB.route
                else -> PhoneLinkTemplateC.route
            }.replace("{phone_number}", phoneNumber)
                .replace("{proceed_to_subscription}", proceedToSubscription.toString())
                .replace("{back_to_content_details}", backToContentDetails.toString())
                .replace("{asset_id}", assetId), false
        )
    }
}

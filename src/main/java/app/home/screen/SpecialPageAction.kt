/*
 * Opens a legal page by combining a route with the matching entry from SpecialPagesEntries and
 * navigating there.
 */
package app.home.screen

import app.auth.otp.AppNavigator
import app1001.common.domain.model.cms.SpecialPagesEntries
import details.DetailsComposables
import pages.PrivacyRoutes
import pages.TermsRoutes

class SpecialPageAction(
    private val specialPagesEntries: SpecialPagesEntries,
    private val navigator: AppNavigator,
    private val variant: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        // Variants 1 and 2 both open terms and conditions; 0 and every other value open the
        // privacy page.
        val composed = when (variant) {
            1, 2 -> DetailsComposables.buildRoute(TermsRoutes.route, specialPagesEntries.termsAndConditionsPage)
            else -> DetailsComposables.buildRoute(PrivacyRoutes.route, specialPagesEntries.privacyPage)
        }
        navigator.navigateTo(composed, true)
    }
}

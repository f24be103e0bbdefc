package pages

/**
 * Route pattern of the privacy-policy page; it opens the same destination as the terms page (as
 * app.navigation.page.TermsAndConditionsPrivacyRoute.ROUTE); {pageId} is filled from the CMS page.
 */
object PrivacyRoutes {
    const val route = "terms_and_conditions/{pageId}"
}

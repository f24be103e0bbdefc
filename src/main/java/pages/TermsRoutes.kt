package pages

/**
 * Route pattern of the terms-and-conditions page (as app.navigation.page.TermsRoutes.ROUTE);
 * {pageId} is filled from the CMS page.
 */
object TermsRoutes {
    const val route = "terms_and_conditions/{pageId}"
}

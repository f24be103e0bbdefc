package app.info

import app.navigation.page.PageRoute

/**
 * The terms-and-conditions page route as the top menu names it; MAIN is the page route of
 * app.navigation.page (pattern "terms_and_conditions/{pageId}").
 */
object TermsRoutes {
    @JvmField
    val MAIN: PageRoute = app.navigation.page.TermsRoutes.INSTANCE
}

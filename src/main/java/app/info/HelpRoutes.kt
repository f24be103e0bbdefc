package app.info

import app.navigation.page.PageRoute

/**
 * The help page route as the top menu names it; MAIN is the page route of app.navigation.page
 * (pattern "help/{pageId}").
 */
object HelpRoutes {
    @JvmField
    val MAIN: PageRoute = app.navigation.page.HelpRoutes.INSTANCE
}

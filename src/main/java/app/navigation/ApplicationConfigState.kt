// One entry of the top or sub navigation that the home screen renders (built by
// app.menu.TopNavigationMenuMapper and navigation.SubNavigationRouteMapper).
package app.navigation

import app1001.common.domain.model.cms.Page

data class ApplicationConfigState @JvmOverloads constructor(
    val title: String,
    val icon: String,
    val page: Page,
    val hiddenWhenUserAuthenticated: Boolean = false,
    val requireAuthentication: Boolean = false,
    // The destination route ("" when the page's template has none).
    val route: String,
    // What a tap on the More screen's entry does (its test tag); null for the CMS menus.
    val clickAction: app.feed.ClickAction? = null,
) {
    val menuTitle: String
        get() = title
}

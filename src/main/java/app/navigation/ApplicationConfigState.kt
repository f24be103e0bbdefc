// One entry of the top or sub navigation that the home screen renders (built by
// app.menu.TopNavigationMenuMapper and navigation.SubNavigationRouteMapper).
package app.navigation

import app1001.common.domain.model.cms.Page

data class ApplicationConfigState(
    val title: String,
    val icon: String,
    val page: Page,
    val hiddenWhenUserAuthenticated: Boolean,
    val requireAuthentication: Boolean,
    // The destination route ("" when the page's template has none).
    val route: String,
) {
    val menuTitle: String
        get() = title
}

// Maps the CMS sub-navigation routes (route map entries) to navigation entries for HomeViewModel.
package navigation

import app.navigation.ApplicationConfigState
import app1001.common.domain.model.cms.SubNavigationRoute

interface SubNavigationRouteMapper {
    // The entry keeps the route the CMS maps the page to; the page's icon is not part of a route map.
    fun map(route: SubNavigationRoute): ApplicationConfigState =
        ApplicationConfigState(route.title, "", route.page, false, false, route.route)
}

// The DI module name of the same mapper (app.menu.TopNavigationMapperModule implements it).
interface MenuMapperModule : SubNavigationRouteMapper

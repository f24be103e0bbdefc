// Maps a CMS top navigation entry to the navigation entry the home screen renders
// (app.menu.TopNavigationMenuMapper); HomeViewModel calls it as map().
package app.mapper

import app.navigation.ApplicationConfigState
import app1001.common.domain.model.cms.TopNavigationMenu

interface TopNavigationMapper {
    fun toNavigationItem(topNavigationMenu: TopNavigationMenu): ApplicationConfigState

    fun map(topNavigationMenu: TopNavigationMenu): ApplicationConfigState = toNavigationItem(topNavigationMenu)
}

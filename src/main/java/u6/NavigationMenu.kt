// u6.NavigationMenu: a top-navigation item of the menu (title, icon, page, visibility flags, route), the class
// app.menu.TopNavigationMenuMapper builds (app.menu.ApplicationConfigState), under the name the main screen uses.
package u6

typealias NavigationMenu = app.menu.ApplicationConfigState

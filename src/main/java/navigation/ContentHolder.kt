// navigation.ContentHolder: a menu entry (title, icon, page, route) as the More screen lists it: the navigation entry
// app.navigation.ApplicationConfigState under the name MoreScreen uses.
package navigation

typealias ContentHolder = app.navigation.ApplicationConfigState

// tabs.NavigationItem: the home screen's navigation entry (app.navigation.ApplicationConfigState).
package tabs

typealias NavigationItem = app.navigation.ApplicationConfigState

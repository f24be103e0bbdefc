// app.menu.ApplicationConfigState: the navigation entry the menu mapper builds (app.navigation.ApplicationConfigState).
package app.menu

typealias ApplicationConfigState = app.navigation.ApplicationConfigState

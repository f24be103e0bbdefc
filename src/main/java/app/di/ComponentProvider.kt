// app.di.ComponentProvider: the Hilt switching provider that app.actions.ServiceFactory is (component + key), under the
// name HashUtils.createObservable uses.
package app.di

typealias ComponentProvider = app.actions.ServiceFactory

// app.api.MiddlewareDataSource: app.user.MiddlewareDataSource under the name AuthRepository's package gives it.
package app.api

typealias MiddlewareDataSource = app.user.MiddlewareDataSource

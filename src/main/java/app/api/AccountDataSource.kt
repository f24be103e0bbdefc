// app.api.AccountDataSource: app.user.AccountDataSource under the name AuthRepository's package gives it.
package app.api

typealias AccountDataSource = app.user.AccountDataSource

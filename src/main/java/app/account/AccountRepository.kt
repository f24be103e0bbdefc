// app.account.AccountRepository: repository.AccountRepository under another name (Kotlin callers).
package app.account

typealias AccountRepository = repository.AccountRepository

// app.data.AccountRepository: repository.AccountRepository under another name (Kotlin callers).
package app.data

typealias AccountRepository = repository.AccountRepository

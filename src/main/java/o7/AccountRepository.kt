// o7.AccountRepository: repository.AccountRepository under another name (Kotlin callers).
package o7

typealias AccountRepository = repository.AccountRepository

// account.AccountRepository: repository.AccountRepository under another name (Kotlin callers).
package account

typealias AccountRepository = repository.AccountRepository

// app.content2.AuthResult: the answer of the account check (repository.AccountRepository.fetchAccount): true when
// the account accepts the verification code.
package app.content2

typealias AuthResult = Boolean

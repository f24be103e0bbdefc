/*
 * Adapts the account repository to the imported check port by forwarding to its email-registration
 * lookup.
 */
package app.content2

import account.AccountRepository
import p7.AccountRepository as AccountCheckPort

/** Checks if an account exists by email. */
internal class AccountCheck(
    private val accountRepository: AccountRepository,
) : AccountCheckPort {
    /**
     * The accountId argument goes in as the email to look up.
     */
    override suspend operator fun invoke(accountId: String): Result<Boolean> =
        accountRepository.isEmailRegistered(accountId)
}

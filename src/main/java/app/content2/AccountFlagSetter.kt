/*
 * Adapts the account repository's safe-mode setter to the flag port.
 */
package app.content2

import account.AccountRepository
import usecase.AccountFlagPort

/** Sets the safe-mode account flag. */
internal class AccountFlagSetter(
    private val accountRepository: AccountRepository,
) : AccountFlagPort {
    /**
     * Both the flag and the pin pass through unchanged; no check happens here.
     */
    override suspend operator fun invoke(flag: Boolean, pin: String): Result<Boolean> =
        accountRepository.setSafeMode(flag, pin)
}

package app.content2;

import kotlin.jvm.internal.Intrinsics;
import repository.AccountRepository;

public final class AccountUseCase {
    public final AccountRepository accountRepository;

    /**
     * The repository is required non-null and only stored.
     */
    public AccountUseCase(AccountRepository accountRepository) {
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        this.accountRepository = accountRepository;
    }
}

package app.content2;

import kotlin.jvm.internal.Intrinsics;
import port.AccountSessionPort;
import repository.AccountRepository;

public final class AccountSessionUseCase implements AccountSessionPort {
    public final AccountRepository accountRepository;

    public AccountSessionUseCase(AccountRepository accountRepository) {
        // The repository must be non-null; the class stores it and adds nothing more.
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        this.accountRepository = accountRepository;
    }
}

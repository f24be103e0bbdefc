package app.content2;

import repository.AccountRepository;
import runtime.Intrinsics;
import usecase.AccountUseCase;

public final class AccountRepositoryAdapter implements AccountUseCase {

    public final AccountRepository accountRepository;

    /**
     * Rejects null at construction so accountRepository is never null afterwards.
     */
    public AccountRepositoryAdapter(AccountRepository accountRepository) {
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        this.accountRepository = accountRepository;
    }
}

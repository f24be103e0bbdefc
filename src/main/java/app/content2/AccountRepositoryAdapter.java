/*
 * Fulfils the account use case by forwarding to the repository's local auth data source. It
 * returns whatever that suspend call yields, including a suspension marker.
 */
package app.content2;

import repository.AccountRepository;
import app.user.UserSession;
import kotlin.coroutines.Continuation;
import runtime.Intrinsics;
import usecase.AccountUseCase;

public final class AccountRepositoryAdapter implements AccountUseCase {

    public final AccountRepository accountRepository;

    public AccountRepositoryAdapter(AccountRepository accountRepository) {
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        this.accountRepository = accountRepository;
    }

    /**
     * Whether the onboarding flow was shown ("user_on_boarding" in the user's auth preferences).
     */
    @Override
    public Object invoke(Continuation continuation) {
        // The cast needs getLocalUserAuthDataSource to return a UserSession at runtime. Any other
        // type throws ClassCastException.
        return ((UserSession) this.accountRepository.getLocalUserAuthDataSource()).userOnboardingFlowSeen(continuation);
    }
}

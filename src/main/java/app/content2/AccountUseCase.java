/*
 * Exposes the signed-in state as a flow built from the account repository's local auth data
 * source. Each call to invoke builds a new flow; none is kept in a field.
 */
package app.content2;

import kotlin.jvm.internal.Intrinsics;
import app.user.UserSession;
import kotlinx.coroutines.flow.Flow;
import repository.AccountRepository;
import usecaseimpl.ObserveAuthStateUseCase;

public final class AccountUseCase implements ObserveAuthStateUseCase {
    public final AccountRepository accountRepository;

    public AccountUseCase(AccountRepository accountRepository) {
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        this.accountRepository = accountRepository;
    }

    /**
     * The signed-in state of the user stored on this device.
     */
    @Override
    public Flow invoke() {
        // The cast requires the local auth data source to be a UserSession; if it is any other
        // type, this line throws ClassCastException.
        return AuthStateFlowsKt.authStateFlow((UserSession) this.accountRepository.getLocalUserAuthDataSource());
    }
}

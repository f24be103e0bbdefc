/*
 * Serves the device-registration step of the user-data sync by handing the device details to the
 * account repository. The caller's continuation is passed straight through, so any suspension and
 * the final result come directly from the repository.
 */
package app.content2;

import app1001.common.domain.model.device.DeviceInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import port.AccountSessionPort;
import repository.AccountRepository;
import usecase.SyncUserDataUseCase;

public final class AccountSessionUseCase implements AccountSessionPort, SyncUserDataUseCase {
    public final AccountRepository accountRepository;

    public AccountSessionUseCase(AccountRepository accountRepository) {
        // A null repository fails here, when the object is built, rather than later at the first
        // sync.
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        this.accountRepository = accountRepository;
    }

    /**
     * HomeViewModel's user-data sync: registers this device for the user through the account
     * repository (POST profile/users/devices).
     */
    @Override
    public Object invoke(DeviceInfo deviceInfo, Continuation<? super Unit> continuation) {
        // There is no catch or retry around this call, so any failure from registerDevice reaches
        // the caller as it is.
        return accountRepository.registerDevice(deviceInfo, continuation);
    }
}

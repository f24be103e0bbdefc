// The signed-in state as a stream (app.content2.AccountUseCase implements it over the account repository).
package usecaseimpl

import app1001.common.domain.model.AuthState
import kotlinx.coroutines.flow.Flow

interface ObserveAuthStateUseCase {
    operator fun invoke(): Flow<AuthState>
}

// What ResetPasswordViewModel runs at start: the password rules loaded into its state (InitializeLambda).
package app.resetpassword.model

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import timber.log.Timber

/** A copy of this state with the given fields replaced (the named form of the static masked copy). */
fun ResetPasswordState.with(
    passwordRules: List<*> = this.passwordRules,
    enableContinueButton: Boolean = this.enableContinueButton,
): ResetPasswordState = ResetPasswordState(
    isError, password, passwordTextFieldValue, isPasswordValid, isPasswordResetSuccess, authError,
    passwordRules, enableContinueButton,
)

/** Loads the middleware's password rules into the state, each not met yet; a failed load is logged. */
internal class InitializeLambda(
    private val viewModel: ResetPasswordViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ResetPasswordViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.countItems()
            .onSuccess { rules -> viewModel.uiState.update { it.with(passwordRules = rules) } }
            .onFailure { Timber.d(it) }
    }
}

// What CreatePasswordViewModel and ResetPasswordViewModel run: the password rules loaded at start (InitBlock) and
// the continue-button rule their state and loading flag are combined with (ContinueButtonRule, the combine lambda
// of app.content2.VisibilityMapper's variants 1 and 2).
package app.auth.createpassword

import app.resetpassword.model.ResetPasswordState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import timber.log.Timber

/** A copy of this state with the given fields replaced (the named form of the static masked copy). */
internal fun CreatePasswordState.with(
    passwordRules: List<*> = this.passwordRules,
    isContinueButtonEnable: Boolean = this.isContinueButtonEnable,
): CreatePasswordState = CreatePasswordState(
    isError, password, passwordTextFieldValue, isPasswordValid, isPasswordCreateSuccess, authError,
    passwordRules, showInvalidRules, isLoading, isSkipForNow, isContinueButtonEnable,
)

/** Loads the middleware's password rules into the state, each not met yet; a failed load is logged. */
internal class InitBlock(
    private val viewModel: CreatePasswordViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CreatePasswordViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsStore.countItems()
            .onSuccess { rules -> viewModel.uiState.update { it.with(passwordRules = rules) } }
            .onFailure { Timber.d(it) }
    }
}

/**
 * Whether the continue button is enabled, from the form state and the loading flag: a typed
 * password, no request running, and the password valid (create) or no error shown (reset).
 */
class ContinueButtonRule(
    private val variant: Int,
) : suspend (Any?, Any?) -> Any? {
    constructor(variant: Int, completion: Continuation<*>?) : this(variant)

    override suspend fun invoke(state: Any?, loading: Any?): Any? {
        val isLoading = loading as Boolean
        return when (variant) {
            1 -> (state as CreatePasswordState).let {
                it.passwordTextFieldValue.text.isNotEmpty() && !isLoading && it.isPasswordValid
            }
            else -> (state as ResetPasswordState).let {
                it.passwordTextFieldValue.text.isNotEmpty() && !isLoading && !it.isError
            }
        }
    }
}

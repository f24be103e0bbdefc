/*
 * Routes phone-login events to the view model. Login runs SubmitCoroutine under launchWithLoading
 * only when validatePhoneNumber returns true. Username and country-code changes each launch a
 * coroutine in the view model's scope with the new value, and OnUpdateIsLoginErrorState rewrites
 * the state flow directly. Other events do nothing.
 */
package app.screens.auth

import kotlinx.coroutines.launch
import login.phone.Login
import login.phone.OnCountryCodeChange
import login.phone.OnUpdateIsLoginErrorState
import login.phone.OnUsernameTextChange
import login.phone.PhoneNumberEvent
import login.phone.PhoneNumberState
import login.phone.PhoneNumberViewModel
import login.PhoneNumberCoroutine
import login.ResendCoroutine
import login.SubmitCoroutine
import scopes.ViewModelScopes

class LoginEventHandler(
    private val viewModel: PhoneNumberViewModel
) : (PhoneNumberEvent) -> Unit {
    override fun invoke(event: PhoneNumberEvent) {
        // Login is matched by equality with its INSTANCE singleton; the other events are matched
        // by type.
        if (event == Login.INSTANCE) {
            if (viewModel.validatePhoneNumber()) {
                viewModel.launchWithLoading(SubmitCoroutine(viewModel))
            }
        } else if (event is OnUsernameTextChange) {
            ViewModelScopes.scopeOf(viewModel).launch(block = PhoneNumberCoroutine(viewModel, event.textFieldValue))
        } else if (event is OnUpdateIsLoginErrorState) {
            // Retry until the update is applied without a concurrent change in between
            while (true) {
                val state = viewModel._state
                val value = state.value
                // Mask 1021 clears only bit 2: isSsoLoginError becomes false.
                val copy = PhoneNumberState.`copy$default`(value, false, null, null, null, null, null, 1021)
                // If another writer replaced the value after it was read, compareAndSet returns
                // false and the loop rebuilds the copy from the newer state, so that writer's
                // change is kept.
                if (state.compareAndSet(value, copy)) break
            }
        } else if (event is OnCountryCodeChange) {
            ViewModelScopes.scopeOf(viewModel).launch(block = ResendCoroutine(viewModel, event.code))
        }
    }
}

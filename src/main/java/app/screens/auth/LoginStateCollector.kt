/*
 * Collects viewModel.events into a DispatchingCollector built from 17 and both callbacks,
 * suspending while collection runs.
 */
package app.screens.auth

import app.flow.DispatchingCollector
import login.LoginViewEvent
import login.LoginViewModel
import login.LoginViewState

suspend fun LoginStateCollector(
    viewModel: LoginViewModel,
    onEvent: (LoginViewState) -> Unit,
    onAction: (LoginViewEvent) -> Unit
) {
    viewModel.events.collect(DispatchingCollector(17, onEvent, onAction))
}

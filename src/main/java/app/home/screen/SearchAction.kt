/*
 * Runs one of three navigation-plus-event actions selected by variant, reporting each through
 * onEvent.
 */
package app.home.screen

import activation.LogSearchStartedEvent
import activation.OnLogoutSuccess
import activation.OnOnboardingCompleted
import app.auth.otp.AppNavigator

class SearchAction(
    private val variant: Int,
    private val onEvent: (Any) -> Unit,
    private val navigator: AppNavigator,
) : Function0<Unit> {
    /**
     * Shorthand that fixes variant to 1, the search action.
     */
    constructor(navigator: AppNavigator, onEvent: (Any) -> Unit) : this(1, onEvent, navigator)

    /**
     * Variant 0 and the fallback send their event before popping the back stack; variant 1
     * navigates to search first and logs afterwards.
     */
    override operator fun invoke() = when (variant) {
        0 -> {
            onEvent(OnLogoutSuccess.INSTANCE)
            navigator.popBackStackIfDeep()
        }

        1 -> {
            navigator.navigateTo("search", false)
            onEvent(LogSearchStartedEvent.INSTANCE)
        }

        else -> {
            onEvent(OnOnboardingCompleted.INSTANCE)
            navigator.popBackStackIfDeep()
        }
    }
}

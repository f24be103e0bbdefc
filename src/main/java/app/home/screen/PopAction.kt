/*
 * A no-argument callback that pops the navigator's current screen whenever it is invoked.
 */
package app.home.screen

import app.auth.otp.AppNavigator

class PopAction(
    private val navigator: AppNavigator,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        navigator.pop()
    }
}

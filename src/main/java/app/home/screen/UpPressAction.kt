/*
 * Function0 wrapper whose invoke, like a direct upPress call, forwards to navigator.upPress.
 */
package app.home.screen

import app.auth.otp.AppNavigator

class UpPressAction(private val navigator: AppNavigator, private val variant: Int) : Function0<Unit> {
    override operator fun invoke() = upPress()
    fun upPress() {
        navigator.upPress()
    }
}

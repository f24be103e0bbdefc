/*
 * Runs one of three back-button behaviours chosen by kind, each depending on isSvod. Kind 0 calls
 * onBack only when isSvod is true. Kinds 1 and 2 first log an analytics event picked by isSvod and
 * then call onBack.
 */
package app.ui5

import kotlin.jvm.internal.Lambda
import lb.Analytics
import app.cache.EventTracker

class BackClickAction(
    val isSvod: Boolean,
    val onBack: () -> Unit,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        // Any kind other than 0 or 1 takes the else branch, so kind 5 behaves like kind 2.
        when (kind) {
            0 -> {
                if (isSvod) onBack()
                return
            }
            1 -> {
                if (isSvod) {
                    (Analytics.tracker() as EventTracker).logEvent("svod_registration_back_clicked")
                } else {
                    (Analytics.tracker() as EventTracker).logEvent("back_login_screen")
                }
                onBack()
                return
            }
            else -> {
                if (isSvod) {
                    (Analytics.tracker() as EventTracker).logEvent("svod_back_to_phone_number")
                } else {
                    (Analytics.tracker() as EventTracker).logEvent("back_enter_otp_screen")
                }
                onBack()
                return
            }
        }
    }
}

/*
 * A single callable whose integer index selects the work. Indices 0, 1 and 5 to 25 configure a
 * navigation argument. Indices 26 to 28 only cast their argument. Indices 2 to 4, negatives and
 * anything above 28 set an analytics event name. Passing an argument of the wrong type for the
 * index throws ClassCastException at the cast.
 */
package app.auth.tracking

import analytics.EventBuilder
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import u2.f0_2

// The index selects the behaviour: navigation argument setup, an analytics event or a no-op callback
class AuthEventAction(private val index: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (index) {
            0, 1, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25 -> {
                defineNavArgument(arg as NavArgumentBuilder)
            }
            26 -> {
                arg as f0_2
            }
            27 -> {
                arg as String
            }
            28 -> {
                (arg as Number).toInt()
            }
            else -> {
                trackEvent(arg as EventBuilder)
            }
        }
    }

    fun defineNavArgument(builder: NavArgumentBuilder) {
        val stringType = NavType.StringType
        val boolType = NavType.BoolType
        when (index) {
            // Index 0 and the indices listed below make a boolean argument defaulting to false.
            // Index 1 and every other index reaching here make a string argument defaulting to the
            // empty string. For example, index 9 gives boolean false and index 7 gives string "".
            0 -> {
                builder.type = boolType
                builder.defaultValue = false
            }
            1 -> {
                builder.type = stringType
                builder.defaultValue = ""
            }
            5, 6, 9, 10, 13, 14, 17, 18, 20, 21, 23, 24 -> {
                builder.type = boolType
                builder.defaultValue = false
            }
            else -> {
                builder.type = stringType
                builder.defaultValue = ""
            }
        }
    }

    fun trackEvent(event: EventBuilder) {
        when (index) {
            2 -> {
                event.name = "svod_registration"
            }
            3 -> {
                event.name = "svod_otp_screen_loaded"
            }
            4 -> {
                event.name = "svod_otp_verified"
            }
            else -> {
                // Every index other than 2, 3 and 4 that reaches this method, such as 29 or -1,
                // names the event svod_invalid_otp.
                event.name = "svod_invalid_otp"
            }
        }
    }

}

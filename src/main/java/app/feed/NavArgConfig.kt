/*
 * Puts many small callbacks behind one (Any?) -> Any? type. invoke reads kind and treats its
 * argument as a tracking event builder, a disposable effect scope or a navigation argument
 * builder, or it ignores the argument and returns a fixed value. Argument kinds set a type and a
 * default, and event kinds set a name. The companion holds one shared instance for each kind it
 * lists.
 */
package app.feed

import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.analytics.TrackEventBuilder

// Shared body for small navigation-argument, tracking and effect lambdas, chosen by kind.
class NavArgConfig(val kind: Int) : (Any?) -> Any? {

    /**
     * Sets the type and default of a navigation argument. Only kinds 5, 7, 8 and 9 touch nullable;
     * the rest keep the builder's own setting.
     */
    fun configureArgument(builder: NavArgumentBuilder) {
        when (kind) {
            2, 3, 4, 6, 11, 13, 14, 15, 21 -> {
                builder.type = NavType.StringType
                builder.defaultValue = ""
            }
            5 -> {
                builder.type = NavType.StringType
                builder.defaultValue = ""
                // Allows null while still defaulting to the empty string.
                builder.nullable = true
            }
            7 -> {
                builder.type = NavType.StringType
                builder.defaultValue = "CATEGORY"
                builder.nullable = false
            }
            8 -> {
                builder.type = NavType.StringType
                builder.defaultValue = "PORTRAIT"
                builder.nullable = false
            }
            9 -> {
                builder.type = NavType.BoolType
                builder.defaultValue = false
                builder.nullable = false
            }
            16, 17 -> {
                builder.type = NavType.LongType
                builder.defaultValue = 0L
            }
            else -> {
                builder.type = NavType.BoolType
                builder.defaultValue = false
            }
        }
    }

    /**
     * Names a tracking event; kinds 10 and 20 both fall through to the favorites name.
     */
    fun configureEvent(event: TrackEventBuilder) {
        when (kind) {
            0 -> event.name = "my_subscriptions_clicked"
            19 -> event.name = "season.change"
            else -> event.name = "favorites.click"
        }
    }

    /**
     * builder must match what the kind expects. For example, kind 16 casts it to
     * NavArgumentBuilder and kind 0 casts it to TrackEventBuilder, and a mismatched object throws
     * ClassCastException.
     */
    override fun invoke(builder: Any?): Any? {
        when (kind) {
            0, 10, 19, 20 -> configureEvent(builder as TrackEventBuilder)
            // Returns a disposable result whose dispose step does nothing.
            1 -> return (builder as DisposableEffectScope).onDispose { }
            18, 27, 28 -> {
                // The argument is accepted and ignored
            }
            24 -> return o0.s3_2()
            25, 26 -> return null
            else -> configureArgument(builder as NavArgumentBuilder)
        }
        // The configuring and ignoring branches all return Unit.
        return Unit
    }

    companion object {
        @JvmField val MY_SUBSCRIPTIONS_CLICKED = NavArgConfig(0)
        @JvmField val NO_OP_DISPOSE = NavArgConfig(1)
        @JvmField val STRING_ARGUMENT_2 = NavArgConfig(2)
        @JvmField val STRING_ARGUMENT_3 = NavArgConfig(3)
        @JvmField val STRING_ARGUMENT_4 = NavArgConfig(4)
        @JvmField val NULLABLE_STRING_ARGUMENT = NavArgConfig(5)
        @JvmField val STRING_ARGUMENT_6 = NavArgConfig(6)
        @JvmField val CATEGORY_ARGUMENT = NavArgConfig(7)
        @JvmField val PORTRAIT_ARGUMENT = NavArgConfig(8)
        @JvmField val FLAG_ARGUMENT = NavArgConfig(9)
        @JvmField val FAVORITES_CLICKED = NavArgConfig(10)
        @JvmField val STRING_ARGUMENT_11 = NavArgConfig(11)
        @JvmField val BOOLEAN_ARGUMENT_12 = NavArgConfig(12)
        @JvmField val STRING_ARGUMENT_13 = NavArgConfig(13)
        @JvmField val STRING_ARGUMENT_14 = NavArgConfig(14)
        @JvmField val STRING_ARGUMENT_15 = NavArgConfig(15)
        @JvmField val LONG_ARGUMENT_16 = NavArgConfig(16)
        @JvmField val LONG_ARGUMENT_17 = NavArgConfig(17)
        @JvmField val IGNORED_STRING = NavArgConfig(18)
        @JvmField val SEASON_CHANGED = NavArgConfig(19)
        @JvmField val FAVORITES_CLICKED_20 = NavArgConfig(20)
        @JvmField val STRING_ARGUMENT_21 = NavArgConfig(21)
        @JvmField val BOOLEAN_ARGUMENT_22 = NavArgConfig(22)
        @JvmField val BOOLEAN_ARGUMENT_23 = NavArgConfig(23)
        @JvmField val STATE_FACTORY = NavArgConfig(24)
        @JvmField val NULL_RESULT_25 = NavArgConfig(25)
        @JvmField val NULL_RESULT_26 = NavArgConfig(26)
        @JvmField val BOOLEAN_ARGUMENT_29 = NavArgConfig(29)
    }
}

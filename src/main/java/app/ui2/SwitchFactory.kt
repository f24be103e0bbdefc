/*
 * Supplies default values on demand. Each instance holds a fixed kind, and invoke switches on it
 * to return a Material palette, shape set or typography, a holder or container, a flag, null, a
 * random number or UUID, or a reflective handle on InputMethodManager fields. The companion keeps
 * one shared instance for each kind from 1 to 29, ready to pass as a zero-argument function.
 */
package app.ui2

import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.screens.EmptyStateKey
import app.container.StateContainer
import app.holder.StateHolder
import app.login.ui.DefaultConfiguration
import app.login.ui.SharedDefault
import app.packed.PackedInt
import app.packed.PackedLong
import app.selection.ViewHolderRef
import app.shared.SharedValues
import java.lang.reflect.Field
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.random.Random
import app.movie.ui.h5_2
import app.movie.ui.m1_2
import app.movie.ui.t9_2

/**
 * kind is fixed at construction, so an instance always yields the same sort of value. Kinds below
 * 0 or above 28 reach the else branch and return flag(), which is true for them.
 */
class SwitchFactory(@JvmField val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? =
        when (kind) {
            0 -> {
                // Reflective access to InputMethodManager's private view fields; falls back when they are missing
                try {
                    // Each lookup can throw NoSuchFieldException, and the first missing field ends
                    // the block, so no cleaner is ever built from a partial set.
                    val servedViewField: Field = InputMethodManager::class.java.getDeclaredField("mServedView")
                    servedViewField.isAccessible = true
                    val nextServedViewField: Field = InputMethodManager::class.java.getDeclaredField("mNextServedView")
                    nextServedViewField.isAccessible = true
                    val handlerField: Field = InputMethodManager::class.java.getDeclaredField("mH")
                    handlerField.isAccessible = true
                    // The handler field is passed first, followed by the served and next-served
                    // view fields.
                    ServedViewCleaner(handlerField, servedViewField, nextServedViewField)
                } catch (e: NoSuchFieldException) {
                    // One shared fallback instance stands in whenever any of the three fields is
                    // absent.
                    ServedViewCleaner.UNAVAILABLE
                }
            }
            1 -> { null }
            // random value at or above 0x10000
            2 -> { Random.nextInt(2147418112) + 65536 }
            3 -> {
                // derived is filled right after construction from the holder's own source, so it
                // matches whatever StateFactory.DEFAULT put there.
                StateHolder(StateFactory.DEFAULT).also { it.derived = EmptyStateKey.of(it.source) }
            }
            4 -> {
                SharedDefault.VALUE
            }
            5 -> {
                DefaultConfiguration()
            }
            6 -> { flag() }
            7 -> { StateContainer() }
            8 -> {
                // A new PackedLong is built on every call. The values of kinds 3, 5, 7, 11, 14,
                // 20, 22 and 23 are also built fresh each time.
                PackedLong(0L)
            }
            9 -> { null }
            10 -> {
                ViewHolderRef.DEFAULT
            }
            11 -> {
                // Arguments follow the Material Colors order: primary, primary variant, secondary,
                // secondary variant, background, surface and error, then five on-colors. The final
                // true marks the palette as light.
                Colors(
                    Color(4284612846L),
                    Color(4281794739L),
                    Color(4278442694L),
                    Color(4278290310L),
                    Color.White,
                    Color.White,
                    Color(4289724448L),
                    Color.White,
                    Color.Black,
                    Color.Black,
                    Color.Black,
                    Color.White,
                    true)
            }
            12 -> {
                1f
            }
            13 -> {
                // The inner when checks kind again, and kind is already 13 here. Both of its
                // branches give Color.Black.
                when (kind) {
                    13 -> { Color.Black }
                    else -> { Color.Black }
                }
            }
            14 -> {
                PackedInt(0)
            }
            15 -> {
                m1_2.a_2
            }
            16 -> { flag() }
            17 -> {
                h5_2()
            }
            18 -> { flag() }
            19 -> { null }
            20 -> {
                // The positional order is small, medium, large. The first two get 4 dp rounded
                // corners and large gets square 0 dp corners.
                Shapes(
                    RoundedCornerShape(4.0f.dp),
                    RoundedCornerShape(4.0f.dp),
                    RoundedCornerShape(0.0f.dp))
            }
            21 -> {
                t9_2.a
            }
            22 -> {
                Typography()
            }
            23 -> {
                UUID.randomUUID()
            }
            24 -> { "DEFAULT_TEST_TAG" }
            25 -> {
                SharedValues.DEFAULT
            }
            26 -> {
                lightColorScheme()
            }
            27 -> { flag() }
            28 -> {
                when (kind) {
                    13 -> { Color.Black }
                    else -> { Color.Black }
                }
            }
            else -> { flag() }
        }

    /**
     * Only kind 18 yields false. Kinds 6, 16 and 27, and every kind that reaches the else branch,
     * yield true.
     */
    fun flag(): Boolean = when (kind) { 6 -> true; 16 -> true; 18 -> false; 27 -> true; else -> true }

    companion object {
        /**
         * There is one shared instance for each kind from 1 through 29. Kind 0, the
         * InputMethodManager lookup, has no constant here and must be constructed directly.
         */
        @JvmField val NULL_VALUE: SwitchFactory = SwitchFactory(1)
        @JvmField val RANDOM_REQUEST_CODE: SwitchFactory = SwitchFactory(2)
        @JvmField val STATE_HOLDER: SwitchFactory = SwitchFactory(3)
        @JvmField val SHARED_DEFAULT: SwitchFactory =
            SwitchFactory(4)
        @JvmField val DEFAULT_CONFIGURATION: SwitchFactory =
            SwitchFactory(5)
        @JvmField val TRUE_FLAG: SwitchFactory =
            SwitchFactory(6)
        @JvmField val STATE_CONTAINER: SwitchFactory =
            SwitchFactory(7)
        @JvmField val ZERO_LONG: SwitchFactory =
            SwitchFactory(8)
        @JvmField val SECOND_NULL_VALUE: SwitchFactory =
            SwitchFactory(9)
        @JvmField val VIEW_HOLDER_REF: SwitchFactory =
            SwitchFactory(10)
        @JvmField val LIGHT_COLORS: SwitchFactory =
            SwitchFactory(11)
        @JvmField val ONE_FLOAT: SwitchFactory =
            SwitchFactory(12)
        @JvmField val BLACK: SwitchFactory =
            SwitchFactory(13)
        @JvmField val ZERO_INT: SwitchFactory =
            SwitchFactory(14)
        @JvmField val MATERIAL_SHARED_INSTANCE: SwitchFactory =
            SwitchFactory(15)
        @JvmField val SECOND_TRUE_FLAG: SwitchFactory =
            SwitchFactory(16)
        @JvmField val MATERIAL_NEW_INSTANCE: SwitchFactory =
            SwitchFactory(17)
        @JvmField val FALSE_FLAG: SwitchFactory =
            SwitchFactory(18)
        @JvmField val THIRD_NULL_VALUE: SwitchFactory =
            SwitchFactory(19)
        @JvmField val SHAPES: SwitchFactory =
            SwitchFactory(20)
        @JvmField val MATERIAL_STATIC_VALUE: SwitchFactory =
            SwitchFactory(21)
        @JvmField val TYPOGRAPHY: SwitchFactory =
            SwitchFactory(22)
        @JvmField val RANDOM_UUID: SwitchFactory =
            SwitchFactory(23)
        @JvmField val TEST_TAG: SwitchFactory =
            SwitchFactory(24)
        @JvmField val SHARED_VALUES_DEFAULT: SwitchFactory =
            SwitchFactory(25)
        @JvmField val LIGHT_COLOR_SCHEME: SwitchFactory =
            SwitchFactory(26)
        @JvmField val THIRD_TRUE_FLAG: SwitchFactory =
            SwitchFactory(27)
        @JvmField val SECOND_BLACK: SwitchFactory =
            SwitchFactory(28)
        /**
         * Kind 29 has no branch of its own in invoke, so it falls to the else branch and returns
         * true.
         */
        @JvmField val FALLBACK_TRUE_FLAG: SwitchFactory =
            SwitchFactory(29)
    }
}

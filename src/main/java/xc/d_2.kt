// xc.d_2: R8-merged statics (kotlin.math roundToInt, Compose Modifier.testTag, kotlin.collections mapCapacity) under their obfuscated names.
package xc

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlin.math.roundToInt

object d_2 {
    /** kotlin.math.roundToInt(Float). */
    @JvmStatic
    fun g0(value: Float): Int = value.roundToInt()

    /** Modifier.testTag(tag). */
    @JvmStatic
    fun i0(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /**
     * kotlin.collections mapCapacity: the initial HashMap capacity that holds expectedSize entries
     * without a rehash at the default load factor.
     */
    @JvmStatic
    fun V(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl (Int.SIZE_BITS - 2)) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** kotlin.io readBytes(InputStream). */
    @JvmStatic
    fun Z(input: java.io.InputStream): ByteArray = input.readBytes()
}

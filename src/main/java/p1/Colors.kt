// p1.u_2: androidx.compose.ui.graphics.Color (value class, handed on in its raw ULong-as-Long form) under its obfuscated name; p1.Shape too.
@file:JvmName("u_2")

package p1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

typealias u_2 = Color
typealias Shape = androidx.compose.ui.graphics.Shape

/** Color from its raw value. */
fun u_2(value: Long): Color = Color(value.toULong())

/** The raw value of this Color. */
val Color.a_2: Long get() = value.toLong()

// Companion colours, as raw values.
val Color.Companion.b: Long get() = Black.value.toLong()
val Color.Companion.e: Long get() = White.value.toLong()
val Color.Companion.f: Long get() = Red.value.toLong()
val Color.Companion.h: Long get() = Transparent.value.toLong()
val Color.Companion.i: Long get() = Unspecified.value.toLong()

/** Color.copy(alpha) of a raw colour. */
fun Color.Companion.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.alpha of a raw colour. */
fun Color.Companion.d(color: Long): Float = Color(color.toULong()).alpha

/** Color.hashCode of a raw colour. */
fun Color.Companion.i(color: Long): Int = Color(color.toULong()).hashCode()

/** Color.toString of a raw colour. */
fun Color.Companion.j(color: Long): String = Color(color.toULong()).toString()

/** Color.copy(alpha) of a raw colour (static form for Java callers: u_2.b). */
fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.toArgb of a raw colour (static form for Java callers: u_2.toArgb). */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** A boxed Color from its raw value (static form for Java callers: u_2.box). */
fun box(value: Long): Any = Color(value.toULong())

/** The raw value of a boxed Color (static form for Java callers: u_2.unbox). */
fun unbox(color: Any?): Long = (color as Color).value.toLong()

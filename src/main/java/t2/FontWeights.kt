// t2.d0_2: androidx.compose.ui.text.font.FontWeight (and its Companion constants) under its obfuscated name; other t2 font types too.
@file:JvmName("d0_2")

package t2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias d0_2 = FontWeight
typealias v_2 = FontFamily
typealias s_2 = FontFamily
typealias z_2 = FontStyle

/** FontSynthesis from its raw value (0 None, 1 All, 2 Weight, 3 Style). */
fun a0_2(value: Int): FontSynthesis = when (value) {
    0 -> FontSynthesis.None
    2 -> FontSynthesis.Weight
    3 -> FontSynthesis.Style
    else -> FontSynthesis.All
}

// Static constants for Java callers (d0_2.g ...).
@JvmField val g: FontWeight = FontWeight.Thin
@JvmField val i: FontWeight = FontWeight.ExtraLight
@JvmField val j: FontWeight = FontWeight.Light
@JvmField val o: FontWeight = FontWeight.Normal
@JvmField val p: FontWeight = FontWeight.Medium
@JvmField val y: FontWeight = FontWeight.Bold
@JvmField val H: FontWeight = FontWeight.ExtraBold
@JvmField val J: FontWeight = FontWeight.Black
@JvmField val c: FontWeight = FontWeight.W400
@JvmField val e: FontWeight = FontWeight.W600

// The same constants for Kotlin callers (t2.d0_2.g ...).
val FontWeight.Companion.g: FontWeight get() = Thin
val FontWeight.Companion.i: FontWeight get() = ExtraLight
val FontWeight.Companion.j: FontWeight get() = Light
val FontWeight.Companion.o: FontWeight get() = Normal
val FontWeight.Companion.p: FontWeight get() = Medium
val FontWeight.Companion.y: FontWeight get() = Bold
val FontWeight.Companion.H: FontWeight get() = ExtraBold
@get:JvmName("getBlackWeight")
val FontWeight.Companion.J: FontWeight get() = Black
val FontWeight.Companion.c: FontWeight get() = W400
val FontWeight.Companion.e: FontWeight get() = W600

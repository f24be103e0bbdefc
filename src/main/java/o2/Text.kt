// o2: androidx.compose.ui.text (AnnotatedString, TextStyle, TextLayoutResult, SpanStyle) under obfuscated names.
@file:JvmName("Texts")

package o2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

typealias e_2 = AnnotatedString
typealias h0_2 = TextStyle
typealias e0_2 = TextLayoutResult
typealias a0_2 = SpanStyle

/**
 * AnnotatedString(text, spanStyles, paragraphStyles) with the synthetic default mask: bit 1 takes
 * no span styles, bit 2 no paragraph styles.
 */
fun e_2(text: String, spanStyles: List<AnnotatedString.Range<SpanStyle>>?, mask: Int): AnnotatedString =
    if (mask and 2 != 0 || spanStyles == null) AnnotatedString(text) else AnnotatedString(text, spanStyles)

/** AnnotatedString.text. */
val AnnotatedString.a: String get() = text

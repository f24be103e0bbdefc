// o2: androidx.compose.ui.text (AnnotatedString, TextStyle, TextLayoutResult, SpanStyle) under obfuscated names.
@file:JvmName("Texts")

package o2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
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

/** TextLayoutResult.multiParagraph. */
val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/** MultiParagraph.getOffsetForPosition(position), the position given as an Offset's packed value. */
fun MultiParagraph.e(position: Long): Int =
    getOffsetForPosition(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))

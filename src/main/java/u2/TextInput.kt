// u2: androidx.compose.ui.text.input (TextFieldValue, VisualTransformation, OffsetMapping, TransformedText, ImeOptions) under obfuscated names.
@file:JvmName("TextFieldValues")

package u2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

typealias f0_2 = androidx.compose.ui.text.input.TextFieldValue
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
typealias o0_2 = VisualTransformation
typealias w_2 = OffsetMapping
typealias n0_2 = TransformedText
typealias m_2 = ImeOptions

/** TextRange from its packed form (start in the high 32 bits, end in the low 32 bits). */
private fun textRange(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

/**
 * TextFieldValue(text, selection, composition) with the synthetic default mask: bit 1 takes the
 * default selection (TextRange.Zero), bit 2 the default composition (null).
 */
fun f0_2(text: String, selection: Long, mask: Int): TextFieldValue =
    TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else textRange(selection))

/** TextFieldValue(text, selection, composition). */
fun f0_2(text: String, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(text, textRange(selection), composition)

/** TextFieldValue.annotatedString. */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** CommitTextCommand(text, newCursorPosition). */
fun a(text: String, newCursorPosition: Int): CommitTextCommand = CommitTextCommand(text, newCursorPosition)

/** OffsetMapping.transformedToOriginal. */
fun OffsetMapping.d(offset: Int): Int = transformedToOriginal(offset)

/** OffsetMapping.originalToTransformed. */
fun OffsetMapping.g(offset: Int): Int = originalToTransformed(offset)

// z2: androidx.compose.ui.text.style (TextAlign, TextDecoration) under obfuscated names.
package z2

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

typealias i_2 = TextAlign
typealias j_2 = TextDecoration

/** TextDecoration.None. */
val TextDecoration.Companion.b: TextDecoration get() = None

// alignment.Alignments: the androidx.compose.ui.Alignment that a Row takes by default (Top), under an invented name.
package alignment

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val DEFAULT: Alignment.Vertical = Alignment.Top
}

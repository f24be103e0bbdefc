package app.contentdetail.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Defaults of the program page's container rows: the padding around a row's content. */
internal object RowDefaults {
    val content = PaddingValues(horizontal = 16.dp)
}

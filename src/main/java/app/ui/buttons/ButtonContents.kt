// app.ui.buttons.ButtonContents: the label of the text button that opens or closes an expandable part
// (app/contentdetail/ui2/ComposeSlotLambda.kt, kind 1).
package app.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tv.app1001.android.R

object ButtonContents {
    /** "More". */
    val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.more)) }
}

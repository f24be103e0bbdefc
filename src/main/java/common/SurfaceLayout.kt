// common.SurfaceLayout: androidx.compose.material.AlertDialog (its buttons/title/text slot form) under its renamed name,
// with the colours in their packed Long form, as app/movie/ui/SurfaceContentWrapper.kt calls it.
package common

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

@Composable
fun SurfaceLayout(
    onClick: () -> Unit, content: @Composable () -> Unit, modifier: Modifier, leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit, bottom: @Composable () -> Unit, shape: Shape, background: Long,
    contentColor: Long, insets: DialogProperties,
) = AlertDialog(
    onClick, content, modifier, leading, trailing, bottom, shape, Color(background.toULong()),
    Color(contentColor.toULong()), insets,
)

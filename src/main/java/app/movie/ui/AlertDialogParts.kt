// app.movie.ui.ShapedSurfaceLayout, ContentSlot: androidx.compose.material's AlertDialogContent and
// AlertDialogBaselineLayout (internal to Material's AlertDialog.kt) under the names a renamer gave them
// (ShapedContentWrapper, ContentSlotLambda; LayoutPolicy is the baseline layout's measure policy).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.movie.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.AlertDialogBaselineLayout
import androidx.compose.material.AlertDialogContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The dialog's surface: title ([leading]), text ([trailing]) and buttons ([content]); colours as packed values. */
@Composable
fun ShapedSurfaceLayout(
    content: @Composable () -> Unit,
    modifier: Modifier,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    shape: Shape,
    background: Long,
    contentColor: Long,
) = AlertDialogContent(content, modifier, leading, trailing, shape, Color(background.toULong()), Color(contentColor.toULong()))

/** The dialog's title and text on their baselines; [changed] is the compiled call's flag word, which Compose sets itself. */
@Composable
fun ColumnScope.ContentSlot(header: (@Composable () -> Unit)?, body: (@Composable () -> Unit)?, changed: Int) =
    AlertDialogBaselineLayout(header, body)

// app.movie.ui.ContentSection, ContentSlotLayout, ExerciseSortBy: androidx.compose.material's OutlinedTextFieldLayout and
// TextFieldLayout (internal to Material's text fields) and the label's measured Size, under the names a renamer gave
// them (ContentSectionRenderer, ContentSlotWrapper).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.movie.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.OutlinedTextFieldLayout
import androidx.compose.material.TextFieldLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size

/** The label's measured size, which the outlined field reports to cut its border. */
typealias ExerciseSortBy = Size

/** The outlined text field's slots laid out; the two flag words are the compiled call's, which Compose sets itself. */
@Composable
fun ContentSection(
    modifier: Modifier,
    textField: @Composable () -> Unit,
    placeholder: (@Composable (Modifier) -> Unit)?,
    label: (@Composable () -> Unit)?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    singleLine: Boolean,
    animationProgress: Float,
    onLabelMeasured: (Size) -> Unit,
    border: @Composable () -> Unit,
    paddingValues: PaddingValues,
    changed: Int,
    changed1: Int,
) = OutlinedTextFieldLayout(
    modifier, textField, placeholder, label, leading, trailing, singleLine, animationProgress, onLabelMeasured, border,
    paddingValues,
)

/** The filled text field's slots laid out: text field, label, placeholder, leading and trailing icons. */
@Composable
fun ContentSlotLayout(
    modifier: Modifier,
    title: @Composable () -> Unit,
    subtitle: (@Composable () -> Unit)?,
    body: (@Composable (Modifier) -> Unit)?,
    footer: (@Composable () -> Unit)?,
    action: (@Composable () -> Unit)?,
    enabled: Boolean,
    elevation: Float,
    colors: PaddingValues,
) = TextFieldLayout(modifier, title, subtitle, body, footer, action, enabled, elevation, colors)

/*
 * Composable passthrough that lays out programs in GuideComponents.LazyProgramColumn, letting the
 * caller supply each row through a LazyItemScope content lambda that receives the program and its
 * padding.
 */
package app.cyneren.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Program
import guide.GuideComponents
import lists.ContentPadding

@Composable
fun ProgramListContent(
    programs: List<Program>,
    modifier: Modifier,
    padding: ContentPadding,
    spacing: Float,
    content: @Composable LazyItemScope.(Program, PaddingValues) -> Unit
) {
    GuideComponents.LazyProgramColumn(programs, modifier, padding, spacing, content)
}

/*
 * Holds every argument of one ContentSection call and replays it when invoked, so the same section
 * can be composed later with identical inputs.
 */
package app.movie.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import w0.RuntimeInternals.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentSectionRenderer(
    private val modifier: Modifier,
    private val topContent: @Composable () -> Unit,
    private val bodyContent: @Composable (Modifier) -> Unit,
    private val bottomContent: @Composable () -> Unit,
    private val fabContent: @Composable () -> Unit,
    private val overlayContent: @Composable () -> Unit,
    private val enabled: Boolean,
    private val elevation: Float,
    private val onSelect: (ExerciseSortBy) -> Unit,
    private val footerContent: @Composable () -> Unit,
    private val contentPadding: PaddingValues,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {
    @Composable
    operator fun invoke() {
        // The lowest bit of changedFlags is set before both flag values go through
        // updateChangedFlags, and all other arguments pass through unchanged in their stored
        // order.
        ContentSection(modifier, topContent, bodyContent, bottomContent, fabContent, overlayContent, enabled, elevation, onSelect, footerContent, contentPadding, updateChangedFlags(changedFlags or 1), updateChangedFlags(defaultFlags))
    }
}

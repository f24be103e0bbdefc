/*
 * Passes padding, visibility flag and position straight to the shared AnimatedPanel, adding no
 * layout or state of its own.
 */
package connectivity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import shared.AnimatedPanel

@Composable
internal fun PanelContent(
    padding: PaddingValues,
    isVisibleStatus: Boolean,
    position: Long,
) {
    AnimatedPanel(padding, isVisibleStatus, position)
}

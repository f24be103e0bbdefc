/*
 * Renders one section as a header row holding a single close-drawable icon button, placed above a
 * weighted content area that hands the items list to ContentHolder. Kind 0 draws this layout
 * directly. Every other kind wraps a new kind-0 instance in ThemedSurface, so the layout is
 * defined in one place. Picking an item reports it through onItemSelected and then fires onClick,
 * the same callback the header button uses.
 */
package app.cyneren.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.content.ContentHolder
import app.ui.surface.ThemedSurface
import tv.app1001.android.R

/**
 * Composable for displaying content within a section,
 * includes a header with an action button and the content list.
 */
class SectionContent(
    val position: Int,
    val kind: Int,
    val items: List<Any>,
    val onClick: () -> Unit,
    val onItemSelected: (Any) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Only kind 0 lays anything out itself. For example, kind 2 reaches the else branch, which
        // recurses exactly once because the inner instance is built with kind 0.
        when (kind) {
            0 -> {
                // Section container arrangement
                Column(modifier = Modifier.fillMaxSize()) {
                    // Header with the action button
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(30.dp)
                            .align(Alignment.CenterHorizontally),
                    ) {
                        // The button has no content description, so accessibility services get no
                        // label for it.
                        IconButton(
                            onClick = onClick,
                            modifier = Modifier.align(Alignment.CenterStart),
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.close),
                                contentDescription = null,
                            )
                        }
                    }

                    // Render main content
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        // Because it is keyed on both callbacks, the combined lambda keeps its
                        // identity across recompositions. It is rebuilt only when either callback
                        // changes, so ContentHolder does not get a new lambda on each pass.
                        val onItemSelectedCallback = remember(onItemSelected, onClick) {
                            { selectedItem: Any ->
                                onItemSelected(selectedItem)
                                // This runs after the selection is reported, so onClick's effect
                                // happens only once onItemSelected has returned.
                                onClick()
                            }
                        }
                        // The section's position is passed as rowPosition. The weight(1f) on the
                        // enclosing box gives this list all the height left below the header.
                        ContentHolder(
                            contentList = items,
                            modifier = Modifier.fillMaxSize(),
                            rowPosition = position,
                            onItemSelectedCallback = onItemSelectedCallback,
                        )
                    }
                }
            }
            // Any other kind shows the section inside a themed surface.
            else -> ThemedSurface {
                SectionContent(position, 0, items, onClick, onItemSelected)()
            }
        }
    }
}

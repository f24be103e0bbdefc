/*
 * Holds a player view state, a content callback and a modifier, and renders one of two composables
 * chosen by caseX. Values 0 and 1 render TvShowsPlayerWidget, and every other value renders
 * DescriptionSection.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.details.DetailsComposables
import app.widgets.DetailsWidgets

class PlayerComposableLambda(
  val state: PlayerViewState,
  val content: (PlayerViewState) -> Unit,
  val modifier: Modifier,
  val changed: Int,
  val changedX: Int,
  val caseX: Int,
) {

    /**
     * Takes the modifier first and forwards to the primary constructor with the arguments
     * reordered.
     */
    constructor(
      modifier: Modifier,
      state: PlayerViewState,
      content: (PlayerViewState) -> Unit,
      changed: Int,
      changedX: Int,
      caseX: Int,
    ) : this(state, content, modifier, changed, changedX, caseX)

    @Composable fun invoke() {
        // Example: caseX 5 falls to the else branch and renders DescriptionSection, just as 2
        // does.
        when (caseX) {
            0 -> {
                DetailsWidgets.TvShowsPlayerWidget(state, content, modifier)
            }

            1 -> {
                DetailsWidgets.TvShowsPlayerWidget(state, content, modifier)
            }

            2 -> {
                DetailsComposables.DescriptionSection(state, content, modifier)
            }

            else -> {
                DetailsComposables.DescriptionSection(state, content, modifier)
            }
        }
    }
}

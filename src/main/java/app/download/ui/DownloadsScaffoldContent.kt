/*
 * Draws either the downloads top bar or, for action code 0, just its home button. The top bar
 * calls this function with code 0 for its navigation icon, so both paths share one visibility
 * rule.
 */
package app.download.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.download.DownloadsViewState
import appbar.AppTopBar
import appbar.ApplyCurrentSpacing
import tv.app1001.android.R

@Composable
fun DownloadsScaffoldContent(
    actionCode: Int,
    onAction: () -> Unit,
    config: State<DownloadsViewState>
) {
    if (actionCode == 0) {
        val viewState = config.value
        // The button is only shown while the list is filtered to one show
        if (viewState.filteringShowDetailId.isNotEmpty()) {
            // remember keyed on onAction keeps one lambda instance across recompositions until the
            // callback itself changes.
            val onHomeClick = remember(onAction) { { onAction() } }
            ApplyCurrentSpacing(
                onHomeButtonClick = onHomeClick,
            )
        }
    } else {
        AppTopBar(
            navigationIcon = { DownloadsScaffoldContent(0, onAction, config) },
            title = stringResource(R.string.downloads)
        )
    }
}

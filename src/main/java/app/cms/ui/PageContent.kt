/*
 * Stacks the top bar above the page's containers in a Column. The top bar gets the title and
 * action callbacks and authState, and keeps its default modifier and empty navigation icon. The
 * page's container list passes through rememberContainers before PageContainers receives it with
 * the remaining callbacks.
 */
package app.cms.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.Page
import ui.rememberContainers

@Composable
fun PageContent(
    showActions: Boolean,
    onTitleClick: () -> Unit,
    onActionClick: () -> Unit,
    authState: AuthState,
    page: Page,
    onItemClick: (Any) -> Unit,
    onItemFocus: (Any) -> Unit,
    onRetry: () -> Unit,
    onScroll: (Any) -> Unit,
    onEndReached: () -> Unit
) {
    Column {
        AuthenticatedContent(
            showActions = showActions,
            onTitleClick = onTitleClick,
            onActionClick = onActionClick,
            authState = authState
        )
        // Only onEndReached is passed by name; the rest depend on PageContainers' parameter order.
        PageContainers(
            rememberContainers(page.containerList),
            onItemClick,
            onItemFocus,
            onRetry,
            onScroll,
            onEndReached = onEndReached
        )
    }
}

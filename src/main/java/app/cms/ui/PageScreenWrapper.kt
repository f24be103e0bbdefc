/*
 * Forwards all its arguments unchanged to PageContent and adds nothing else.
 */
package app.cms.ui

import androidx.compose.runtime.Composable
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.Page

@Composable
fun PageScreenWrapper(
    page: Page,
    onItemClick: (Any) -> Unit,
    onItemFocus: (Any) -> Unit,
    onRetry: () -> Unit,
    onScroll: (Any) -> Unit,
    showActions: Boolean,
    onTitleClick: () -> Unit,
    onActionClick: () -> Unit,
    authState: AuthState,
    onEndReached: () -> Unit
) {
    // Arguments are positional in PageContent's order, not this function's. Several share a type,
    // so a swapped callback would still compile.
    PageContent(
        showActions,
        onTitleClick,
        onActionClick,
        authState,
        page,
        onItemClick,
        onItemFocus,
        onRetry,
        onScroll,
        onEndReached
    )
}

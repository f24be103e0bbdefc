/*
 * Renders a 56.dp top bar inside a Surface that takes the caller's modifier. The title slot builds
 * PageTitle from authState and the title click handler. The navigation slot forwards the caller's
 * icon, and the actions slot gives PageActions the action handler and showActions.
 */
package app.cms.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.AuthState
import appbar.AppTopBar

@Composable
fun AuthenticatedContent(
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    showActions: Boolean,
    onTitleClick: () -> Unit,
    onActionClick: () -> Unit,
    authState: AuthState
) {
    Surface(modifier = modifier) {
        // The Box fixes the bar's height, and the top bar fills the width and wraps its own height
        // inside it.
        Box(modifier = Modifier.height(56.dp)) {
            AppTopBar(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                title = { PageTitle(authState, onTitleClick) },
                navigationIcon = { navigationIcon() },
                actions = { PageActions(onActionClick, showActions) }
            )
        }
    }
}

// The parts of a CMS page that PageContent and AuthenticatedContent draw (title, actions, containers).
package app.cms.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cyneren.ui.SharedComposables
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.Container
import kotlinx.coroutines.flow.distinctUntilChanged
import theme.appColors
import tv.app1001.android.R

/** The bar's title: the signed-in user (email, else phone number), or "Log in" for a guest; a tap calls [onTitleClick]. */
@Composable
fun PageTitle(authState: AuthState, onTitleClick: () -> Unit) {
    val title = when (authState) {
        is AuthState.LoggedIn -> authState.user.email.ifEmpty { authState.user.phoneNumber }
        AuthState.Anonymous -> stringResource(R.string.login)
    }
    Text(title, Modifier.clickable(onClick = onTitleClick), color = appColors().text)
}

/** The bar's search action, shown only when [showActions]. */
@Composable
fun PageActions(onActionClick: () -> Unit, showActions: Boolean) {
    if (!showActions) return
    IconButton(onClick = onActionClick) {
        SharedComposables.SearchIcon()
    }
}

/**
 * The page's containers, one titled row of assets each. A tap or focus on an asset hands the asset on; scrolling
 * reports the first visible container's index and reaching the last container calls [onEndReached]. A page
 * without containers offers a retry.
 */
@Composable
fun PageContainers(
    containers: List<Container>,
    onItemClick: (Any) -> Unit,
    onItemFocus: (Any) -> Unit,
    onRetry: () -> Unit,
    onScroll: (Any) -> Unit,
    onEndReached: () -> Unit,
) {
    if (containers.isEmpty()) {
        TextButton(onClick = onRetry) { Text(stringResource(R.string.retry), color = appColors().text) }
        return
    }
    val listState = rememberLazyListState()
    LaunchedEffect(listState, containers) {
        var wasAtEnd = false
        snapshotFlow { listState.firstVisibleItemIndex to (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == containers.lastIndex) }
            .distinctUntilChanged()
            .collect { (first, atEnd) ->
                onScroll(first)
                if (atEnd && !wasAtEnd) onEndReached()
                wasAtEnd = atEnd
            }
    }
    LazyColumn(state = listState) {
        items(containers) { container ->
            Text(container.title, Modifier.padding(16.dp), color = appColors().text)
            LazyRow {
                items(container.items) { asset ->
                    Text(
                        asset.title,
                        Modifier
                            .onFocusChanged { if (it.isFocused) onItemFocus(asset) }
                            .clickable { onItemClick(asset) }
                            .padding(8.dp),
                        color = appColors().text,
                    )
                }
            }
        }
    }
}

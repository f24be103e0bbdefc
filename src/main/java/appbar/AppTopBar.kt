// appbar.AppTopBar: the app's top bar with a navigation slot and a title (used by
// app/download/ui/DownloadsScaffoldContent.kt).
package appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTheme

/** A top bar with [navigationIcon] at its start and [title] in the app's title style. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(navigationIcon: @Composable () -> Unit, title: String) {
    TopAppBar(
        title = { Text(title, color = AppTheme.colors.text, style = AppTheme.typography.itemTitle) },
        navigationIcon = navigationIcon,
    )
}

/** A top bar with composable [title], [navigationIcon] and trailing [actions] (used by app/cms/ui/AuthenticatedContent.kt). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions)
}

// app.dispatch.TopBar / BackButton: a screen's top bar with its title, and its back button (the back
// arrow: TabLabelLambda's icon-button kind), as app/category/ui/TabLabelLambda.kt calls them.
package app.dispatch

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import appbar.AppTopBar
import app.category.ui.TabLabelLambda
import theme.AppTheme

/** The app's top bar (appbar.AppTopBar) with [title] in its title style and [action] in its navigation slot. */
@Composable
fun TopBar(modifier: Modifier = Modifier, title: String, action: @Composable () -> Unit) {
    AppTopBar(
        modifier = modifier,
        title = { Text(title, color = AppTheme.colors.text, style = AppTheme.typography.itemTitle) },
        navigationIcon = action,
    )
}

/** The back arrow (SharedComposables.BackIcon in an icon button); a tap runs [onBack]. */
@Composable
fun BackButton(onBack: () -> Unit) = TabLabelLambda(onBack, 10)()

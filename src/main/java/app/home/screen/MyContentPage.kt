// app.home.screen: the page of the "my content" menu route (MyContentRoute, mapped from the CMS page template
// elevate-my-content): the MyContentViewModel, built by its ViewModelFactory (id 0) from the
// component, its modules (movies, series, TV shows) drawn as titled lists; no other screen draws it.
package app.home.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderRegistry
import app.asset.tracking.MyContentModuleState
import app.asset.tracking.MyContentUiState
import app.asset.tracking.MyContentViewModel
import app.asset.tracking.OnEditModeToggled
import app.asset.tracking.OnRemoveFromWatchList
import app.asset.tracking.ViewModelFactory
import u6.NavigationMenu
import app1001.common.domain.model.Asset
import kotlinx.coroutines.flow.StateFlow
import theme.appColors
import tv.app1001.android.R

/**
 * The user's list: each non-empty module's title over its assets; a tapped asset opens its detail page through
 * [openDetails]. "Edit" turns edit mode on (OnEditModeToggled), in which each asset has a remove button
 * (OnRemoveFromWatchList).
 */
@Composable
internal fun MyContentPage(menu: NavigationMenu, openDetails: (Asset) -> Unit) {
    val context = LocalContext.current
    val registry = remember(context) { context.componentActivity().generatedComponent() as ProviderRegistry }
    // Index 5 of the component's factories is the my-content one (ProviderFactoryF).
    val viewModel: MyContentViewModel = viewModel(factory = ViewModelFactory(0, registry.viaProvider6.get(), menu.page))
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.state as StateFlow<MyContentUiState>).collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(menu.menuTitle, Modifier.weight(1f), color = appColors().text)
            TextButton(onClick = { viewModel.onIntent(OnEditModeToggled(!state.isInEditMode)) }) {
                Text(stringResource(if (state.isInEditMode) R.string.doneEditing else R.string.editMyList))
            }
        }
        @Suppress("UNCHECKED_CAST")
        for (module in state.modules as List<MyContentModuleState>) {
            if (module.items.isEmpty()) continue
            Text(stringResource(module.tabTitle), Modifier.padding(vertical = 8.dp), color = appColors().text)
            for (item in module.items as List<Asset>) {
                Row(Modifier.fillMaxWidth().clickable { openDetails(item) }, verticalAlignment = Alignment.CenterVertically) {
                    Text(item.title, Modifier.weight(1f).padding(vertical = 8.dp), color = appColors().text)
                    if (state.isInEditMode) {
                        IconButton(onClick = { viewModel.onIntent(OnRemoveFromWatchList(item)) }) {
                            Icon(Icons.Filled.Delete, stringResource(R.string.removeFromMyList))
                        }
                    }
                }
            }
        }
    }
}

// The category ("view all") listing screen (named by app/movie/ui/ScreenLambda2.kt's category route and drawn for
// the menu's category pages by app/home/screen/MainScreenParts.kt).
package category

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.category.CategoryDataState
import app.category.ContainerPageViewModel
import app.ui.sections.GridSection
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import app1001.common.feature.category.ViewAllEvent
import app.category.FetchAssetsFromQuery
import app.category.ui.TabLabelLambda
import theme.appColors
import tv.app1001.android.R

/**
 * The listing's title with a back arrow, then its items (the view model's CategoryDataState) as a grid of cards of
 * the listing's template; a tapped card goes to [onAssetClick] (the caller picks play or details by [liveContent]
 * and the listing type), and reaching the end of the grid asks the view model for the next page while it has more.
 * A listing that loaded and holds nothing says so.
 */
@Composable
fun CategoryScreen(
    liveContent: Boolean,
    viewModel: ContainerPageViewModel,
    onBack: () -> Unit,
    onAssetClick: (Asset) -> Unit,
    packageType: PackageType,
) {
    val state by viewModel.state.collectAsState()
    CategoryListing(state, onBack, onAssetClick, packageType) { offset -> onViewAllEvent(viewModel, FetchAssetsFromQuery(offset)) }
}

/**
 * A listing's [state]: its title with a back arrow, then its items as a grid; reaching the end of the grid asks
 * [onLoadPage] for the page from the items' count on while the listing has more (the view-all and category pages).
 */
@Composable
fun CategoryListing(
    state: CategoryDataState,
    onBack: () -> Unit,
    onAssetClick: (Asset) -> Unit,
    packageType: PackageType,
    onLoadPage: (Int) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The back arrow (TabLabelLambda's icon-button kind).
            TabLabelLambda(onBack, 10)()
            Text(state.title, color = appColors().text)
        }
        if (state.items.isEmpty() && !state.isLoading) {
            Text(stringResource(R.string.categoryNoContentText), Modifier.padding(start = 32.dp, top = 16.dp, end = 16.dp), color = appColors().text)
            return@Column
        }
        GridSection(
            header = "",
            itemList = state.items as List<Asset>,
            template = state.template as? Container.Template.Grid ?: Container.Template.Grid(Container.ItemType.Portrait),
            onClick = onAssetClick,
            showMoreClick = { if (state.hasMorePage && !state.isLoading) onLoadPage(state.items.size) },
            userSubscriptionType = packageType,
            scrollY = 0,
        )
    }
}

/** The view-all events of the screen, handled by its view model. */
private fun onViewAllEvent(viewModel: ContainerPageViewModel, event: ViewAllEvent) {
    when (event) {
        is FetchAssetsFromQuery -> viewModel.loadPage(event.offset)
    }
}

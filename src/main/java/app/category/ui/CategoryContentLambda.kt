/*
 * Builds the body of a category screen as a composable function value that takes padding values.
 * If the state has no items and is not loading, it shows a "no content" message and stops.
 * Otherwise it passes the items to a grid section. The grid's load-more callback sends the current
 * item count as the paging offset back through onEvent.
 */
package app.category.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTheme
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import app.category.CategoryDataState
import app.category.CategoryEvent
import app.category.OnLoadNextPage
import tv.app1001.android.R

/**
 * All values are fixed when the object is built, so it draws the CategoryDataState snapshot it was
 * given; showing newer state needs a new instance.
 */
private class CategoryContentLambda(
    private val state: CategoryDataState,
    private val onItemClick: () -> Unit,
    private val showBanner: Boolean,
    private val packageType: PackageType,
    private val onEvent: (CategoryEvent) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues
    ) {
        // Both checks are needed. When the list is empty but a load is running, the grid is drawn
        // with no items instead of the message.
        if (state.items.isEmpty()&& !state.isLoading) {
            Text(
                text = stringResource(R.string.categoryNoContentText),
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(start = 32.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
                color = AppTheme.colors.secondaryText,
                fontSize = 24.sp,
                style = AppTheme.typography.body,
            )
            // Ends here so the grid is not also drawn below the message.
            return
        }
        // The grid template comes from the state's item type. With 24 items loaded, reaching the
        // end sends OnLoadNextPage(24), so the next page starts after the items already shown.
        SectionComposables.GridSection(
            items = state.items,
            grid = Container.Template.Grid(state.template.itemType),
            paddingValues = paddingValues,
            // Requests the next page once the grid scrolls to its end.
            onLoadMore = { onEvent(OnLoadNextPage(state.items.size)) },
            onItemClick = onItemClick,
            showBanner = showBanner,
            packageType = packageType,
            startIndex = 0,
        )
    }
}

// app.category.ui.SectionComposables: the category screen's grid (CategoryContentLambda): its items in the grid of
// app.ui.sections.GridSection inside the scaffold's padding.
package app.category.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType

object SectionComposables {
    /**
     * [items] as [grid]'s cards from [startIndex] on: a tapped card runs [onItemClick], the grid's end asks for more
     * ([onLoadMore]).
     */
    @Composable
    fun GridSection(
        items: List<*>, grid: Container.Template.Grid, paddingValues: PaddingValues, onLoadMore: () -> Unit,
        onItemClick: () -> Unit, showBanner: Boolean, packageType: PackageType, startIndex: Int,
    ) {
        Box(Modifier.padding(paddingValues)) {
            @Suppress("UNCHECKED_CAST")
            app.ui.sections.GridSection("", items as List<Asset>, grid, { onItemClick() }, onLoadMore, packageType, startIndex)
        }
    }
}

// details.MovieSection: the section under a movie's details (the movie screen's MovieSectionContent draws it with an
// explicit composer): the rows of its page's containers, the "more like this" recommendations, in the
// asset cards (io.SectionRow); a tapped card goes to the recommendation click.
package details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutines.selects.ChangedFlagUtil
import app1001.common.domain.model.Movie
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import dimensions.ItemDimensions
import io.SectionRow
import theme.AppTheme

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MovieSection(
    movie: Movie,
    isProductSelectionAvailable: Boolean,
    containers: List<*>,
    isLoading: Boolean,
    onItemClick: Function1<*, *>,
    packageType: PackageType,
    onAction: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = ChangedFlagUtil.runIn(composer) {
    if (isLoading) return@runIn
    val click = onItemClick as (Any?) -> Any?
    for (container in containers as List<Container>) {
        if (container.items.isEmpty()) continue
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(container.title, Modifier.padding(horizontal = 16.dp), color = AppTheme.colors.text)
            // The container's row as the recommendations tab (app/movie/tabs/MovieTabsPage) draws it.
            SectionRow(false, container.items, {}, 3, ItemDimensions.itemHeight(container.template.itemType), { click(it) },
                packageType, 0)
        }
    }
}

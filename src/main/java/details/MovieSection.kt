// details.MovieSection: the section under a movie's details (the movie screen's MovieSectionContent draws it with an
// explicit composer): the rows of its page's containers, the "more like this" recommendations; a tapped item goes to
// the recommendation click. Missing from the first commit.
package details

import androidx.compose.foundation.clickable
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
            for (item in container.items) {
                Text(item.title, Modifier.fillMaxWidth().clickable { click(item) }.padding(horizontal = 16.dp, vertical = 4.dp),
                    color = AppTheme.colors.disabledText)
            }
        }
    }
}

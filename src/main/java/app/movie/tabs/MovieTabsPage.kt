/*
 * Renders one pager page of a movie's details tabs, picking what to draw from the tab type at that
 * page's index. The constructor holds the tab list, content containers, movie, loading flag and
 * callbacks, and Content reads them on every composition. Recommendations draw one three-column
 * SectionRow per container. The trailer tab draws a TrailerButton tied to onTrailerClick. The
 * episodes tab and any other tab draw an empty column.
 */
package app.movie.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import dimensions.ItemDimensions as ResponsiveDimens
import app1001.common.domain.model.Action
import app1001.common.domain.model.ContentDetailsTabType
import app1001.common.domain.model.Movie
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import com.google.accompanist.pager.PagerScope
import details.TrailerButton
import io.SectionRow

class MovieTabsPage(
    private val tabs: List<ContentDetailsTabType>,
    private val containers: List<Container>,
    private val movie: Movie,
    private val isLoading: Boolean,
    private val onItemClick: (AbstractNode?) -> Unit,
    private val packageType: PackageType,
    private val onTrailerClick: (Action) -> Unit
) {
    @Composable
    fun PagerScope.Content(page: Int) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(PaddingValues(top = 24.dp))
                .then(
                    // Wide screens get a scrollable page
                    if (LocalConfiguration.current.screenWidthDp > 904) {
                        Modifier.verticalScroll(rememberScrollState())
                    } else {
                        Modifier
                    }
                ),
        ) {
            when (tabs[page]) {
                ContentDetailsTabType.EPISODES -> {
                    // Nothing is shown for episodes
                }
                ContentDetailsTabType.RECOMMENDATIONS -> {
                    // Rows are drawn in the order of the container list, and an empty list leaves
                    // the page blank under its top padding.
                    for (container in containers) {
                        ResponsiveDimens.itemWidth(container.template.itemType)
                        // Each container's template item type sets the row height, so rows of
                        // different types can have different heights.
                        val itemHeight = ResponsiveDimens.itemHeight(container.template.itemType)
                        // The loading flag, click handler, package type and page index are passed
                        // unchanged to every row.
                        SectionRow(
                            isLoading = isLoading,
                            items = container.items,
                            placeholder = {},
                            columns = 3,
                            itemHeight = itemHeight,
                            onItemClick = onItemClick,
                            packageType = packageType,
                            page = page
                        )
                    }
                }
                ContentDetailsTabType.TRAILER -> {
                    // PlayTrailerClick pairs the trailer callback with this movie and becomes the
                    // button's action.
                    TrailerButton(
                        movie = movie,
                        action = PlayTrailerClick(onTrailerClick, movie)
                    )

                }
                else -> {
                }
            }
        }

    }

}

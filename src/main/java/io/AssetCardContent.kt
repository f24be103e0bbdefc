/*
 * Draws the inside of an asset card as a Box of stacked layers, choosing the layout by the asset's
 * runtime type. Category and ViewAll assets show only their title, up to two lines, with no image
 * or lock badge. Every other asset gets its selected image with a gradient modifier and a lock
 * badge when canPlay rejects the package. It then gets type-specific text and, for episodes and
 * movies, a watched-progress bar. Text and bars are emitted after the image, so the Box draws them
 * on top of it.
 */
package io

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Category
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Image
import app1001.common.domain.model.Movie
import app1001.common.domain.model.ViewAll
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.canPlay
import components.gradientBackground
import images.ImageSelector
import media.ContentHolder
import app.movie.ui.ContentColorLocal
import tv.app1001.android.R
import ui.ProgressIndicator

@Composable
internal fun AssetCardContent(
    asset: Asset,
    showText: Boolean,
    imageType: Image.Type,
    packageType: PackageType,
) {
    Box(
        modifier = Modifier.background(ContentColorLocal.colors.background),
        contentAlignment = wc.a.g,
    ) {
        // Computed once and used by both branches below, so an asset is either an image card or a
        // title-only card, never both.
        val isCategoryOrViewAll = asset is Category || asset is ViewAll
        if (!isCategoryOrViewAll) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = wc.a.g) {
                // ImageSelector picks which of the asset's images to draw for the requested
                // imageType.
                val selectedImage = ImageSelector.select(asset.images, imageType)
                // matchParentSize fits the image to the inner Box without taking part in that
                // Box's measurement, and the gradient list runs from fully transparent to black at
                // 0.7 alpha.
                val imageModifier = Modifier.matchParentSize()
                    .gradientBackground(listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f)))
                ContentHolder.drawImage(selectedImage, null, imageModifier)
                // The lock check runs only for image cards, so a Category or ViewAll asset never
                // shows the badge whatever its premiumContentType. When canPlay returns false for
                // this type and packageType, the badge is drawn with 4 dp padding.
                val premiumContentType = asset.premiumContentType
                // Lock badge for content the current package cannot play
                if (!canPlay(premiumContentType, packageType)) {
                    ProgressIndicator.lock(
                        modifier = Modifier.align(wc.a.j).padding(4.dp),
                    )
                }
            }
        }
        // Title-only cards ignore showText, so a Category title still shows when showText is
        // false.
        if (isCategoryOrViewAll) {
            val title = asset.title
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 12.dp).align(wc.a.p),
                color = ContentColorLocal.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ContentColorLocal.typography.labelMedium,
            )
        } else {
            val isEpisode = asset is Episode
            if (isEpisode) {
                // With showText false, an episode card keeps only its image, lock badge and
                // progress bar.
                if (showText) {
                    Column(
                        modifier = d_2.t(Modifier.align(wc.a.y).fillMaxWidth()).padding(horizontal = 4.dp),
                        verticalArrangement = b0.o_2.c,
                        horizontalAlignment = wc.a.N,
                    ) {
                        // The cast cannot fail here because isEpisode was checked just above.
                        val showTitle = (asset as Episode).showTitle
                        Text(
                            text = showTitle,
                            color = ContentColorLocal.colors.textPrimary,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ContentColorLocal.typography.labelSmall,
                        )
                        // The episode's season and episode numbers.
                        val string = stringResource(
                            R.string.seasonAndEpisodeWithNumber,
                            asset.seasonNumber, asset.episodeNumber
                        )
                        Text(
                            text = string,
                            color = ContentColorLocal.colors.textPrimary,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ContentColorLocal.typography.labelMedium,
                        )
                        // The trailing 8 dp spacer leaves a gap below the two text lines inside
                        // the column.
                        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
                    }
                }
                // The progress bar is checked separately from showText, so it appears on text-free
                // episode cards too.
                val episode = asset as Episode
                // Zero or negative progress draws no bar. For example, 0.0 skips the bar, while
                // 0.25 draws one given 0.25.
                if (episode.watchedProgress > 0.0f) {
                    val progress = episode.watchedProgress
                    ProgressIndicator.linear(
                        progress,
                        Modifier.fillMaxWidth().align(wc.a.H),
                    )
                }
            } else if (asset is Movie) {
                // Movie titles use 8 dp start, end and bottom padding with a single 14 sp line.
                // Other assets use 4 dp sides, a 12 dp bottom and no explicit font size.
                if (showText) {
                    val title = asset.title
                    Text(
                        text = title,
                        modifier = Modifier.align(wc.a.y).padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                        color = ContentColorLocal.colors.textPrimary,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ContentColorLocal.typography.labelSmall,
                    )
                }
                // Same rule as for episodes: a bar is drawn only when watchedProgress is above
                // zero.
                val movie = asset as Movie
                if (movie.watchedProgress > 0.0f) {
                    val progress = movie.watchedProgress
                    ProgressIndicator.linear(
                        progress,
                        Modifier.fillMaxWidth().align(wc.a.H),
                    )
                }
            } else {
                // Any other asset type gets at most a title and never a progress bar, since
                // watchedProgress is read only from Episode and Movie.
                if (showText) {
                    val title = asset.title
                    Text(
                        text = title,
                        modifier = Modifier.align(wc.a.y).padding(start = 4.dp, end = 4.dp, bottom = 12.dp),
                        color = ContentColorLocal.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ContentColorLocal.typography.labelMedium,
                    )
                }
            }
        }
    }
}

/*
 * Compose functions for a series' episode rows on the content detail screen. episodeList either
 * draws five placeholder rows while loading or calls episodeContent once per episode.
 * episodeContent puts episodeCard, a clickable thumbnail with an optional watched-progress bar,
 * next to the title and duration. It adds a premium badge and draws the description underneath.
 * episodeList and episodeContent emit several siblings with no container of their own, so the
 * caller's layout decides how they stack.
 */
package app.contentdetail.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.subscription.canPlay
import com.google.accompanist.placeholder.placeholder
import java.util.concurrent.TimeUnit
import image.imageOfType
import media.ContentHolder
import theme.AppColors.Companion.Default as DefaultAppColors
import app.feed.MinutesText
import theme.AppTheme
import app.ui5.PremiumBadge
import ui.ProgressIndicator

// Composable functions for episode-related UI in content detail.

@Composable
fun episodeList(
    episodes: List<Episode>,
    isLoading: Boolean,
    onClickEpisodePlay: (Episode) -> Unit,
    premiumContentType: PremiumContentType,
    userSubscriptionType: PackageType
) {
    // While loading, the episodes list is not read at all, and the row count is fixed at five
    // whatever the real count is.
    if (isLoading) {
        repeat(5) {
            episodeCardPlaceholder()
        }
    } else {
        // An empty list emits nothing, and no empty-state message is shown.
        episodes.forEach { episode ->
            episodeContent(episode, onClickEpisodePlay, premiumContentType, userSubscriptionType)
        }
    }
}

@Composable
fun episodeCard(
    episode: Episode,
    onClickPlay: (Episode) -> Unit
) {
    // With a fixed 90dp height and a 16:9 ratio, the width works out to 160dp.
    Box(
        modifier = Modifier.height(90.dp).aspectRatio(16f / 9f),
        contentAlignment = Alignment.BottomStart
    ) {
        // Only the image is clickable, so a tap anywhere on the thumbnail hands this episode to
        // onClickPlay. No content description is given.
        ContentHolder.drawImage(
            episode.images.imageOfType(Image.Type.BackdropClean),
            null,
            Modifier.matchParentSize()
                .clip(MaterialTheme.shapes.small)
                .clickable { onClickPlay(episode) }
        )
        // The bar is drawn only when some progress exists, so unwatched episodes show a bare
        // thumbnail.
        if (episode.watchedProgress > 0f) {
            ProgressIndicator.linear(
                progress = episode.watchedProgress,
                modifier = Modifier.fillMaxWidth()
                    .padding(16.dp)
                    .background(AppTheme.colors.text.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
            )
        }
    }
}

@Composable
fun episodeCardPlaceholder() {
    Row(modifier = Modifier.padding(16.dp)) {
        // 52dp high at 16:9 gives a thumbnail about 92.4dp wide, smaller than the real 90dp-high
        // card.
        Box(
            modifier = Modifier.height(52.dp)
                .aspectRatio(16f / 9f)
                .placeholder(visible = true, color = AppTheme.colors.placeholder)
        )
        // weight(1f) lets the text column take whatever row width is left after the thumbnail.
        Column(
            modifier = Modifier.fillMaxHeight()
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            // These fixed sample strings only give the placeholder boxes a realistic size.
            // placeholder(visible = true) covers them, so they are never read as real data.
            Text(
                text = "S.1 E.2",
                modifier = Modifier.placeholder(visible = true, color = DefaultAppColors.placeholder),
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                text = "34 Mins.",
                modifier = Modifier.placeholder(visible = true, color = DefaultAppColors.placeholder),
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

@Composable
fun episodeContent(
    episode: Episode,
    onClickPlay: (Episode) -> Unit,
    premiumContentType: PremiumContentType,
    userSubscriptionType: PackageType
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .testTag("details_episode_content"),
        verticalAlignment = Alignment.Bottom
    ) {
        // Inside the Box, the badge is composed after the card, so it draws on top of the
        // thumbnail.
        Box {
            episodeCard(episode, onClickPlay)
            // premiumContentType and the package come from the list, not from the episode, so
            // every episode in one list gets the same badge decision.
            if (!userSubscriptionType.canPlay(premiumContentType)) {
                PremiumBadge(modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp))
            }
        }
        Column(modifier = Modifier.wrapContentHeight().padding(horizontal = 12.dp)) {
            Text(text = episode.title, style = MaterialTheme.typography.body1)
            // episode.duration is in milliseconds, and toMinutes truncates. For example, 2,699,999
            // ms gives 44, and anything under 60,000 ms gives 0.
            val duration = TimeUnit.MILLISECONDS.toMinutes(episode.duration)
            // Episodes that round down to zero minutes show no duration line.
            if (duration > 0L) {
                // Medium content alpha dims the minutes text against the title.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    MinutesText(duration)
                }
            }
        }
    }
    // A description that is the literal text "null" is shown as an empty string.
    val desc = episode.description.takeUnless { it == "null" } ?: ""
    // The description sits outside the Row, below the thumbnail and title, and is cut off after
    // five lines.
    Text(
        text = desc,
        modifier = Modifier.padding(horizontal = 16.dp),
        maxLines = 5,
        style = MaterialTheme.typography.body2
    )
    // Leaves a 16dp gap before the next episode's row.
    Spacer(modifier = Modifier.height(16.dp))
}

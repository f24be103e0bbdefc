/*
 * Draws a content row's header: the container title, with a live icon in front for live
 * containers, shown only once the row has items, plus a bold accent "See All" link when more pages
 * exist. The link calls onSeeAll with the row's container and then records a see-all analytics
 * event. A helper builds an optional icon button slot that renders nothing without an icon.
 */
package app.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.systemui.ResponsiveDimens
import app.systemui.Dimens
import analytics.Analytics
import app.analytics.AnalyticsEvent
import theme.AppTheme
import app1001.common.domain.model.cms.Container
import tv.app1001.android.R

/**
 * Reading state.value during composition makes the header recompose whenever the row state
 * changes.
 */
@Composable
fun ContentHeader(
    state: State<ContainerRowState>,
    onSeeAll: (Container) -> Unit,
) {
    // Title on the left and "See All" on the right when more pages exist
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                PaddingValues(
                    horizontal = Dimens.paddingHorizontal,
                    vertical = Dimens.paddingVertical,
                ),
            ),
        horizontalArrangement = if (state.value.hasMorePage) Arrangement.SpaceBetween else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A live container with items always gets icon and title, even if the title is empty,
        // unlike the plain branch below, which needs a non-empty title.
        if (state.value.container.isLiveContent && state.value.items.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LiveIcon()
                // weight(0.8f, fill = false) lets the title shrink to its text but caps it at its
                // share of the row, and long titles are ellipsized on one line.
                HeaderTitle(
                    text = state.value.container.title,
                    modifier = Modifier.wrapContentWidth().weight(0.8f, fill = false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        } else if (state.value.container.title.isNotEmpty() && state.value.items.isNotEmpty()) {
            HeaderTitle(
                text = state.value.container.title,
                modifier = Modifier.wrapContentWidth().weight(0.8f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The SpaceBetween arrangement set above pushes this link to the right edge only when it
        // is shown.
        if (state.value.hasMorePage) {
            val seeAllText = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.accent,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(stringResource(R.string.seeAll))
                }
            }
            // remember keyed on onSeeAll and state keeps the same click lambda across
            // recompositions; the clicked character offset is ignored.
            ClickableText(
                text = seeAllText,
                onClick = remember(onSeeAll, state) {
                    { _: Int ->
                        onSeeAll(state.value.container)
                        // Tracked after the see-all callback has run.
                        Analytics.tracker().track(AnalyticsEvent.SEE_ALL)
                    }
                },
            )
        }
    }
}

/**
 * Returns an empty slot when iconRes is null, so callers can pass it without checking.
 */
internal fun iconActionContent(
    iconRes: Int?,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    if (iconRes != null) {
        IconButton(onClick = onClick) {
            Icon(painter = painterResource(iconRes), contentDescription = null)
        }
    }
}

/*
 * Composable passthrough that draws the channel pager tabs for the given pager state and items via
 * GuideComponents.ChannelPagerTabs.
 */
package app.cyneren.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState
import guide.GuideComponents

@Composable
fun PagerPageContent(
    pagerState: PagerState,
    items: List<Any?>,
    modifier: Modifier,
    onClick: () -> Unit
) = GuideComponents.ChannelPagerTabs(pagerState, items, modifier, onClick)

/*
 * Draws one Tab per handled entry of tabs, in list order, and ties each tab to the pager page at
 * its list index. All three branches share padding, size, rounded corners and label style, and
 * differ only in label text and unselected background. Selection compares pagerState.currentPage
 * with the tab's index, so when the page changes, recomposition moves the highlight. Clicks launch
 * the animated scroll on the given scope.
 */
package app.movie.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppTheme as CommonUtils
import app1001.common.domain.model.ContentDetailsTabType
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.app1001.android.R
import app.text.resources.ComposeStrings as ResourceStrings

/**
 * Tab row of the content details pager; the tab of the current page is highlighted and
 * clicking a tab scrolls the pager to its page.
 */
@Composable
fun TabRowContent(tabs: List<ContentDetailsTabType>, pagerState: PagerState, scope: CoroutineScope) {
    // Each tab's page is tabs.indexOf(it), the first occurrence, so duplicates share it: in
    // [TRAILER, EPISODES, TRAILER] the last tab maps to page 0 and highlights and scrolls together
    // with the first. An empty list draws nothing.
    tabs.forEach {
        // Types outside these three fall to the empty else branch and draw no tab, yet still hold
        // a place in indexOf, so pages follow the full list: in [unhandled, EPISODES] the episodes
        // tab selects page 1.
        when (it) {
            // Recommendations tab, labelled moreLikeThis; when unselected its background colour is
            // Color.Unspecified rather than the theme's tabBackground.
            ContentDetailsTabType.RECOMMENDATIONS -> {
                // Selected means the background uses selectedTabBackground and the label uses
                // selectedTabText; unselected labels use the fixed ARGB colour 0xFFA3A4AC. The
                // click goes through scope.launch because animateScrollToPage is a suspend
                // function.
                Tab(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(56.dp)
                        .background(
                            if (pagerState.currentPage == tabs.indexOf(it)) CommonUtils.currentThemeColors().selectedTabBackground() else Color.Unspecified,
                            RoundedCornerShape(12)
                        ),
                    selected = pagerState.currentPage == tabs.indexOf(it),
                    onClick = { scope.launch { pagerState.animateScrollToPage(tabs.indexOf(it)) } },
                    text = {
                        Text(
                            text = ResourceStrings.getString2(R.string.moreLikeThis),
                            color = if (pagerState.currentPage == tabs.indexOf(it)) CommonUtils.currentThemeColors().selectedTabText() else Color(
                                0xFFA3A4AC
                            ),
                            style = CommonUtils.currentThemeTypography().tabLabel
                        )
                    }
                )
            }
            // Episodes is the only branch whose unselected background is the theme's
            // tabBackground.
            ContentDetailsTabType.EPISODES -> {
                Tab(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(56.dp)
                        .background(
                            if (pagerState.currentPage == tabs.indexOf(it)) CommonUtils.currentThemeColors().selectedTabBackground() else CommonUtils.currentThemeColors().tabBackground(),
                            RoundedCornerShape(12)
                        ),
                    selected = pagerState.currentPage == tabs.indexOf(it),
                    onClick = { scope.launch { pagerState.animateScrollToPage(tabs.indexOf(it)) } },
                    text = {
                        Text(
                            text = ResourceStrings.getString2(R.string.episodes),
                            color = if (pagerState.currentPage == tabs.indexOf(it)) CommonUtils.currentThemeColors().selectedTabText() else Color(
                                0xFFA3A4AC
                            ),
                            style = CommonUtils.currentThemeTypography().tabLabel
                        )
                    }
                )
            }
            // Trailer tab, labelled trailer, with the same unselected Color.Unspecified background
            // as recommendations.
            ContentDetailsTabType.TRAILER -> {
                Tab(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(56.dp)
                        .background(
                            if (pagerState.currentPage == tabs.indexOf(it)) CommonUtils.currentThemeColors().selectedTabBackground() else Color.Unspecified,
                            RoundedCornerShape(12)
                        ),
                    selected = pagerState.currentPage == tabs.indexOf(it),
                    onClick = { scope.launch { pagerState.animateScrollToPage(tabs.indexOf(it)) } },
                    text = {
                        Text(
                            text = ResourceStrings.getString2(R.string.trailer),
                            color = if (pagerState.currentPage == tabs.indexOf(it)) CommonUtils.currentThemeColors().selectedTabText() else Color(
                                0xFFA3A4AC
                            ),
                            style = CommonUtils.currentThemeTypography().tabLabel
                        )
                    }
                )
            }
            else -> {}
        }
    }
}

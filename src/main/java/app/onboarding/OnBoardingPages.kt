// app.onboarding.OnBoardingPages / FullScreenLoading / DetailsComposables and the pieces ComposableWrapper shows
// (ButtonsRow, PlanEntity.PlanCard, ListSpacing.HorizontalSpacer): the onboarding screen's Compose UI.
package app.onboarding

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.cyneren.ui.SharedComposables
import kotlinx.coroutines.launch
import theme.appColors
import tv.app1001.android.R

/** The page type of the onboarding under the name ComposableWrapper gives it. */
typealias PlanEntity = OnBoardingPage

/** The onboarding's action buttons, each with its label (drawn by [HorizontalSpacer]). */
enum class ListSpacing(@StringRes val label: Int) {
    Next(R.string.onBoardingNext),
    SeePlans(R.string.subscriptionPlan),
    StartWatching(R.string.startWatchingForFree),
}

/**
 * The background layer under the pages: the theme's background with the loader
 * (SharedComposables.LoaderDialog) while no page is there yet, and the given colours on the
 * window's status and navigation bars.
 */
@Composable
fun FullScreenLoading(statusBarColor: Color, navigationBarColor: Color) {
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
            view.context.findActivity()?.window?.let { window ->
                window.statusBarColor = statusBarColor.toArgb()
                window.navigationBarColor = navigationBarColor.toArgb()
            }
        }
    }
    Box(Modifier.fillMaxSize().background(appColors().background), contentAlignment = Alignment.Center) {
        SharedComposables.LoaderDialog()
    }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * The pager of [pages] with its page indicator and two buttons: "Next" (on the last page "see the
 * plans": [onSeePlans]) and "start watching for free" ([onWatch] with the page's title, true on the
 * first page). Moving to a page reports its title through [onDetails]. Nothing is drawn without pages.
 */
@Composable
fun OnBoardingPages(
    pages: List<OnBoardingPage>,
    onWatch: (String, Boolean) -> Unit,
    onSeePlans: () -> Unit,
    onDetails: (String) -> Unit,
) {
    if (pages.isEmpty()) return
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val current = pagerState.currentPage.coerceIn(0, pages.lastIndex)
    val isLast = current == pages.lastIndex
    val next = ConditionalAction(
        isLast, scope, onDetails,
        context.getString(pages[(current + 1).coerceAtMost(pages.lastIndex)].title), onSeePlans,
        pagerState,
    )
    Column(
        Modifier.fillMaxSize().background(appColors().background).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HorizontalPager(pagerState, Modifier.weight(1f).fillMaxWidth()) { index ->
            ComposableWrapper(index, 1, pages[index], next).content()
        }
        ComposableWrapper(pages.size, 0, Modifier.padding(vertical = 16.dp), pagerState).content()
        ComposableWrapper(0, 2, if (isLast) ListSpacing.SeePlans else ListSpacing.Next, next).content()
        ComposableWrapper(
            1, 2, ListSpacing.StartWatching,
            { onWatch(context.getString(pages[current].title), current == 0) },
        ).content()
    }
}

/** One dot per page ([pageCount]), the current one highlighted; a dot scrolls the pager to its page. */
@Composable
fun ButtonsRow(modifier: Modifier, pageCount: Int, pagerState: PagerState) {
    val scope = rememberCoroutineScope()
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        repeat(pageCount) { index ->
            val color = if (index == pagerState.currentPage) appColors().primary else appColors().cardContent
            Box(
                Modifier.size(8.dp).background(color, CircleShape)
                    .clickable { scope.launch { pagerState.animateScrollToPage(index) } },
            )
        }
    }
}

/** The page at [index]: picture, title and message; a tap on it does [onClick]. */
@Composable
fun PlanEntity.PlanCard(index: Int, onClick: () -> Unit) {
    Column(
        Modifier.fillMaxSize().clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(image), contentDescription = "page ${index + 1}", modifier = Modifier.width(160.dp))
        Spacer(Modifier.height(24.dp))
        Text(stringResource(title), color = appColors().text, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(message), color = appColors().cardContent, textAlign = TextAlign.Center)
    }
}

/** The full-width button of this action: filled when [style] is 0, outlined otherwise. */
@Composable
fun ListSpacing.HorizontalSpacer(style: Int, onClick: () -> Unit) {
    val modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
    if (style == 0) {
        Button(onClick = onClick, modifier = modifier) { Text(stringResource(label)) }
    } else {
        OutlinedButton(onClick = onClick, modifier = modifier) { Text(stringResource(label)) }
    }
}

/**
 * The onboarding without the pager: the plans page with its two choices, see the plans ([seePlans])
 * and start watching for free ([startWatching]).
 */
@Composable
fun DetailsComposables(seePlans: () -> Unit, startWatching: () -> Unit) {
    val page = OnBoardingPage.DEFAULT.last()
    Column(
        Modifier.fillMaxSize().background(appColors().background).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.weight(1f)) { page.PlanCard(0, seePlans) }
        ListSpacing.SeePlans.HorizontalSpacer(0, seePlans)
        ListSpacing.StartWatching.HorizontalSpacer(1, startWatching)
    }
}

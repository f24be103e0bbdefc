/*
 * Two composables for a search screen. SearchScreen collects the view model's view state and
 * filter state, puts a top bar holding the query above SearchContent, and sends both the bar's and
 * the content's events to the view model's setEvent. SearchResults takes four category view
 * states, keeps the selected tab index, and copies that tab's items into local state inside an
 * effect that also logs them. It then draws tabs, a no-results message or a grid. A pager's scroll
 * flag is mirrored into local state and drives a reset to page 0.
 */
package app.search.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import k8.ModuleViewState
import k8.SearchViewModel
import app.ui.sections.GridSection
import app.ui.tabs.SearchTabs
import theme.AppTheme
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import tv.app1001.android.R

/**
 * Renders the search results for the four result categories.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SearchResults(
    modifier: Modifier,
    query: String,
    searchResultViewState: ModuleViewState,
    movieResultViewState: ModuleViewState,
    showResultViewState: ModuleViewState,
    seriesResultViewState: ModuleViewState,
    onNextPage: () -> Unit,
    onSearchAnalyticsLogs: (Any?) -> Unit,
    onItemClick: (Any?) -> Unit,
    userSubscriptionType: PackageType,
) {
    val pagerState = rememberPagerState(initialPage = 0)
    // Holds whether the pager is scrolling, not whether results are loading; only the effect below
    // writes it.
    val isLoading = remember { mutableStateOf(false) }

    // Only the combined search state's flag gates the tabs and the no-results text; the other
    // three states' loading flags are ignored.
    val isResultLoading = searchResultViewState.isLoading

    Column(modifier = modifier) {
        // Seeded once from the first composition's items. Later changes arrive only through the
        // effect below, so for one frame after new states arrive the grid can still show the old
        // list.
        val searchItems = remember { mutableStateOf(searchResultViewState.items) }
        // Index into resultViewStates, where 0 is searchResultViewState.
        val selectedTab = remember { mutableIntStateOf(0) }

        // Rebuilt whenever any of the four states changes. Its order must match the tab indices 0
        // to 3.
        val resultViewStates = remember(
            searchResultViewState, movieResultViewState,
            showResultViewState, seriesResultViewState
        ) {
            mutableStateListOf(
                searchResultViewState, movieResultViewState,
                showResultViewState, seriesResultViewState
            )
        }

        // Show the items of the selected category and log them
        LaunchedEffect(
            searchResultViewState, movieResultViewState,
            showResultViewState, seriesResultViewState, selectedTab.intValue
        ) {
            // For example, with tab 2 selected this reads showResultViewState's items. The effect
            // restarts on every state or tab change, so the log callback fires each time.
            searchItems.value = resultViewStates[selectedTab.intValue].items
            onSearchAnalyticsLogs(searchItems.value)
        }

        if (!isResultLoading) {
            // Tabs are plain indices 0 to 3. Each tab's count is read from resultViewStates at
            // that index.
            val tabs = List(4) { it }
            SearchTabs(
                tabs = tabs,
                tabItemCount = { index -> resultViewStates[index].items.size },
                selectedTabIndex = selectedTab.intValue,
                onTabSelected = { index, _ -> selectedTab.intValue = index },
            )
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // The message appears only when loading has finished and the selected tab's items are
            // empty. While loading, an empty list still goes to the grid.
            if (!isResultLoading && searchItems.value.isEmpty()) {
                Text(
                    text = stringResource(R.string.noResultsFound, query),
                    modifier = Modifier.align(Alignment.Center),
                    color = AppTheme.colors.textColor(),
                    fontSize = 16.sp,
                    style = AppTheme.typography.body,
                )
            } else {
                GridSection(
                    header = if (searchResultViewState.items.isEmpty().not()) stringResource(R.string.searchResultsTitle) else "",
                    itemList = searchItems.value,
                    template = Container.Template.Grid(Container.ItemType.Portrait),
                    onClick = { onItemClick(it) },
                    showMoreClick = onNextPage,
                    userSubscriptionType = userSubscriptionType,
                    scrollY = 0,
                )
            }
        }
        // Track whether the pager is currently scrolling
        LaunchedEffect(key1 = pagerState.isScrollInProgress)
        {
            isLoading.value = pagerState.isScrollInProgress
        }
        LaunchedEffect(
            isLoading.value, searchResultViewState, movieResultViewState,
            seriesResultViewState, showResultViewState
        ) {
            // Resets only when the pager is not scrolling and the movie, series and show lists are
            // all empty. The combined list is not checked.
            if (!isLoading.value
                && movieResultViewState.items.isEmpty()
                && seriesResultViewState.items.isEmpty()
                && showResultViewState.items.isEmpty()
            ) {
                pagerState.scrollToPage(0)
            }
        }
    }
}

/**
 * Shows the search screen with its top bar and content.
 */
@Composable
fun SearchScreen(
    viewModel: SearchViewModel = hiltViewModel(),
    onItemClick: (Any?) -> Unit,
    onNavUp: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // Collecting as state recomposes the screen on each new view state.
    val searchScreenviewState = viewModel.viewState.collectAsState()
    val onEvent = viewModel::setEvent
    val filterState = viewModel.filterState.collectAsState()
    // Passed on as the state holder itself rather than its value.
    val showNavigationIcon = remember { mutableStateOf(true) }
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            SearchTopAppBar(
                query = searchScreenviewState.value.query,
                focusRequester = focusRequester,
                onEvent = onEvent,
                onNavUp = onNavUp,
            )
        },
    ) { padding ->
        SearchContent(
            viewState = searchScreenviewState.value,
            filterState = filterState.value,
            showNavigationIcon = showNavigationIcon,
            onEvent = onEvent,
            onItemClick = onItemClick,
            modifier = Modifier.padding(padding),
        )
    }
}

package app.home.screen

import androidx.compose.runtime.State
import tabs.NavigationItem

fun TabListProvider(
    tabsState: State<List<NavigationItem>>, currentTab: NavigationItem
): List<NavigationItem> {
    var tabs = tabsState.value
    // With more than five tabs the overflow entry is inserted at index four
    if (tabs.size > 5) {
        tabs = tabs.toMutableList().apply {
            // Inserting here shifts the former fifth tab and all later tabs one place right, so
            // six tabs become seven.
            add(index = 4, element = moreTab)
        }
    }
    // When the current tab isn't listed, the first tab takes over its page id and route
    if (!tabs.contains(currentTab)) {
        // Only index 0 is rewritten. An empty list stays empty. The contains check relies on
        // equality, so an edited copy of a listed tab counts as missing.
        tabs = tabs.mapIndexed { index, tab ->
            if (index == 0) {
                tab.copy(route = currentTab.route, page = tab.page.copy(id = currentTab.page.id))
            } else {
                tab
            }
        }
    }
    return tabs
}

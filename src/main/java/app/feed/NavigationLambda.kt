/*
 * Shares one (Any?) -> Unit body across several callbacks, chosen by kind. It fills a lazy list,
 * registers a navigation destination, forwards a picked value or a prompt result, or calls
 * onComplete and onSelect in a fixed order.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.analytics.analyticsTracker
import app.language.LanguageSelectorRoute
import app.prompt.PromptAccepted
import app.prompt.PromptDeclined
import app.prompt.PromptDismissed
import app.prompt.PromptTracking
import app.search.SearchRoute
import app.ui4.ApplicationConfigState

class NavigationLambda(
    val onComplete: () -> Any?,
    val onSelect: (Any?) -> Unit,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Same fields, with the two callbacks taken in swapped argument order.
     */
    constructor(onSelect: (Any?) -> Unit, onComplete: () -> Any?, kind: Int) : this(onComplete, onSelect, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(navGraph: Any?) {
        when (kind) {
            0 -> {
                // LazyColumn content: one row per loaded item
                val list = onComplete() as List<ApplicationConfigState>
                // One LazyItemContent serves every row of the list returned by onComplete, which
                // here supplies data rather than signalling completion.
                val content = LazyItemContent(list, onSelect)
                (navGraph as LazyListScope).items(list.size) { index -> content(this, index) }
            }
            1 -> buildNavGraph(navGraph as NavGraphBuilder)
            2 -> {
                onSelect(navGraph as Int)
                onComplete()
            }
            3 -> {
                // selected date
                onSelect(navGraph)
                onComplete()
            }
            4 -> buildNavGraph(navGraph as NavGraphBuilder)
            5 -> {
                // PromptDismissed is matched by type and the other two by equality; any other
                // value does nothing.
                if (navGraph is PromptDismissed) {
                    onComplete()
                } else if (navGraph == PromptAccepted) {
                    analyticsTracker().track(PromptTracking.ACCEPTED)
                    onSelect(true)
                } else if (navGraph == PromptDeclined) {
                    analyticsTracker().track(PromptTracking.DECLINED)
                    onSelect(false)
                }
            }
            else -> {
                // Unlike kinds 2 and 3, completion runs before the selection, and the selection is
                // always false.
                onComplete()
                onSelect(false)
            }
        }
    }

    fun buildNavGraph(navGraph: NavGraphBuilder) {
        when (kind) {
            // Kind 1 registers the language selector, and kind 4, the only other caller, registers
            // the search destination.
            1 -> navGraph.composable("language_selector") { LanguageSelectorRoute(onComplete, onSelect) }
            else -> navGraph.composable("search_destination") { SearchRoute(onComplete, onSelect) }
        }
    }
}

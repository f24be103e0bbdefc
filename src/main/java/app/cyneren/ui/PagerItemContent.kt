/*
 * Renders one item of a lazy list or pager, choosing by an integer variant among a program row, a
 * guide pager page and a plan option. The three untyped constructor slots carry different values
 * for each variant and are cast inside each branch, so a caller must pair the variant with
 * matching types or the casts fail. The pager page shows the selected channel's programs once they
 * are loaded and starts a scroll-collecting effect, while every other page shows a disabled
 * placeholder.
 */
package app.cyneren.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import app1001.common.domain.model.cms.Option
import com.google.accompanist.pager.PagerScope
import guide.GuideComponents
import lists.ContentPadding
import loading.GuideSingletons
import model.GuideUiState
import plans.PlanUiState
import app.systemui.ResponsiveDimens
import ui.Placeholders
import widgets.Effects
import widgets.Widgets

class PagerItemContent(
    private val variant: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?
) {

    // variant picks the content: 0 = program list item, 1 = pager page, otherwise plan option item
    @Composable
    fun Content(scope: Any, index: Int) {
        when (variant) {
            // Variant 0 expects primary as a list of Program, secondary as the item composable and
            // tertiary as PaddingValues.
            0 -> LazyItem(scope as LazyItemScope, index)
            // Variant 1 expects primary as ContentPadding, secondary as the click callback and
            // tertiary as State<GuideUiState>.
            1 -> PagerPage(scope as PagerScope, index)
            else -> OptionItem(index)
        }
    }

    @Composable
    fun LazyItem(scope: LazyItemScope, index: Int) {
        val item = (primary as List<*>)[index] as Program
        val content = secondary as @Composable LazyItemScope.(Program, PaddingValues) -> Unit
        scope.content(item, tertiary as PaddingValues)
    }

    @Composable
    fun PagerPage(scope: PagerScope, page: Int) {
        val state = tertiary as State<GuideUiState>
        // Only the page equal to the selected index reported by GuideComponents.guideState gets
        // real content, and only when programs are present and loading has finished.
        if (page == GuideComponents.guideState(state).selectedIndex && state.value.programs.isNotEmpty() && !state.value.isLoading) {
            val modifier = Modifier.fillMaxSize().padding(horizontal = ResponsiveDimens.horizontalPadding)
            val channel = state.value.channels[state.value.selectedIndex] as Channel
            val programs = state.value.programs
            val padding = primary as ContentPadding
            val onClick = secondary as (Any?) -> Unit
            GuideComponents.ChannelProgramList(channel, programs, modifier, padding, onClick = { onClick(it) })
            val scrollIndex = state.value.scrollIndex
            // Keyed on scrollIndex, so the collector restarts whenever the state's scroll target
            // changes.
            Effects.KeyedLaunchedEffect(scrollIndex) { ProgramFlowCollector(state, padding) }
        } else {
            Placeholders.PlaceholderBox(
                modifier = Modifier.fillMaxSize().padding(horizontal = ResponsiveDimens.horizontalPadding),
                enabled = false,
                content = GuideSingletons.placeholderContent
            )
        }
    }

    @Composable
    fun OptionItem(index: Int) {
        val option = (primary as List<*>)[index] as Option
        val planState = secondary as PlanUiState
        val label = planState.label ?: ""
        val selected = planState.selectedOption?.planId == option.planId
        val onClick = tertiary as (Any?) -> Unit
        Widgets.PlanOptionItem(selected = selected, label = label, option = option, onClick = { onClick(it) })
    }
}

/*
 * Fills a lazy list each time the list content is built. It copies the screen's loading flag into
 * a shared state and builds the action and open callbacks from its fields. It then passes one
 * LazyOptionItem, wrapped with a fixed key, together with the lazy scope to c0.x_2.c. Most fields
 * go straight through to that item.
 */
package app.voucher.ui

import actions.ActionLambda
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app1001.common.domain.model.cms.Option
import launchers.ContextLambda

class LazyOptionColumnContent(
    val state: ScreenState,
    val loadingState: MutableState<Boolean>,
    val listState: n1.g_2,
    val controller: h2.l3_2,
    val onItemSelected: (Option?) -> Unit,
    val valueState: MutableState<String>,
    val context: Context,
    val title: String,
    val subtitle: String,
    val description: String,
    val selectedState: MutableState<Boolean>,
    val onRefresh: () -> Unit,
    val headerState: b3.k_2,
    val shape: a0.l_2,
    val colors: n1.m_2,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val hasMore: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        val loading = state.isLoading
        // This write happens before the item is built, and loadingState reaches LazyOptionItem as
        // its last argument, checkedState, so the item sees the current isLoading.
        loadingState.value = loading
        val state = this.state
        val onAction = ActionLambda(state, listState, controller, onItemSelected, valueState, 3)
        val onOpen = ContextLambda(context, title, subtitle, description, 9)
        val item = LazyOptionItem(
            listState,
            selectedState,
            state,
            onRefresh,
            headerState,
            onItemSelected,
            onAction,
            shape,
            colors,
            onOpen,
            onBack,
            onNext,
            valueState,
            hasMore,
            loadingState
        )
        c0.x_2.c(lazyColumn, null, e1.b_2(1762143901, item, true), 3)
    }
}

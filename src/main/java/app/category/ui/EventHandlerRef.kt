/*
 * Routes an event to one of two view models, chosen by kind. When kind is 0, the receiver must be
 * a CategoryViewModel and the event a CategoryEvent; any other kind expects a
 * ContainerPageViewModel and a ViewAllEvent. Only the paging events are acted on.
 */
package app.category.ui

import androidx.lifecycle.viewModelScope
import app.category.CategoryEvent
import app.category.CategoryViewModel
import app.category.ContainerPageViewModel
import app.category.OnLoadNextPage
import app.category.loadPage
import app1001.common.feature.category.ViewAllEvent
import app.category.FetchAssetsFromQuery
import kotlinx.coroutines.launch

private class EventHandlerRef(
    val receiver: Any,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // If kind does not match the receiver's and event's real types, the casts below throw
        // ClassCastException.
        when (kind) {
            0 -> {
                val event = p1 as CategoryEvent
                val categoryViewModel = receiver as CategoryViewModel
                when (event) {
                    is OnLoadNextPage -> {
                        // The load runs in a coroutine on viewModelScope, so invoke returns at
                        // once and the load is cancelled when the view model is cleared.
                        categoryViewModel.viewModelScope.launch {
                            categoryViewModel.loadPage(offset = event.offset)
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                val event = p1 as ViewAllEvent
                val containerPageViewModel = receiver as ContainerPageViewModel
                when (event) {
                    is FetchAssetsFromQuery -> {
                        // Unlike the category branch, this calls loadPage directly without
                        // launching a coroutine here.
                        containerPageViewModel.loadPage(event.offset)
                    }

                    else -> {}
                }
            }
        }
    }
}

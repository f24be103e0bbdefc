/*
 * Renders a container screen from the view model's state: an error view with retry, an empty view
 * whose message depends on the search query, one grid when the only container uses the grid
 * template, or else a vertical list with one row per row state flow. Clicks, plays, see-all and
 * subscribe actions pass straight to the rows, while grid paging becomes LoadItems events sent to
 * the view model.
 */
package app.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.Asset
import tv.app1001.android.R

/**
 * onRetry defaults to a no-op, so the error view's retry does nothing unless the caller supplies
 * one.
 */
@Composable
fun ContainerScreen(
    viewModel: ContainerViewModel,
    onItemClick: (Asset) -> Unit,
    onItemPlay: (Asset) -> Unit,
    onRetry: () -> Unit = NoOpAction,
    onSeeAll: (Container) -> Unit,
    query: String = "",
    onSubscribeClick: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val onEvent = viewModel::processEvent
    val packageType by viewModel.packageType.collectAsState()

    // Status bar insets become padding only when the state asks for it; otherwise zero padding is
    // applied to the grid or list.
    val contentPadding = if (state.withStatusBarPadding) {
        WindowInsets.statusBars.asPaddingValues()
    } else {
        PaddingValues(0.dp)
    }

    when {
        // Error is checked first, so it wins over the empty case.
        state.isError -> {
            ErrorState(message = stringResource(R.string.error_no_backend), onRetry = onRetry)
        }

        // Empty when the state says so or when the view model holds no containers at all.
        state.hasNoContent || viewModel.containers.isEmpty() -> {
            // An active search query gets its own empty message
            if (query.isEmpty()) {
                EmptyState(message = stringResource(R.string.noContent))
            } else {
                EmptyState(message = stringResource(R.string.noResultsFound))
            }
        }

        else -> {
            val containers = viewModel.containers
            if (containers.size == 1 && containers.first().template is Container.Template.Grid) {
                // Takes the first row state flow, which is expected to belong to the single grid
                // container.
                val gridState = viewModel.stateFlows.values.first()
                GridScreen(
                    paddingValues = contentPadding,
                    viewStateFlow = gridState,
                    onNextPage = { container, index ->
                        onEvent(ContainerEvent.LoadItems(container, index))
                    },
                    onClick = onItemClick,
                    userSubscriptionType = packageType,
                )
            } else {
                // clipToBounds keeps row content from drawing outside the padded box.
                Box(modifier = Modifier.padding(contentPadding).clipToBounds()) {
                    LazyColumn {
                        // Rows follow the iteration order of stateFlows, and that index becomes
                        // each row's position.
                        viewModel.stateFlows.values.forEachIndexed { index, rowState ->
                            item {
                                ContentScreen(
                                    viewStateFlow = rowState,
                                    position = index,
                                    onClick = onItemClick,
                                    onItemPlay = onItemPlay,
                                    onSeeAll = onSeeAll,
                                    onSubscribeClick = onSubscribeClick,
                                    userSubscriptionType = packageType,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

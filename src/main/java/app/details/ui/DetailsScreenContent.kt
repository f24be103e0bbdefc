/*
 * Lays out a details screen as a vertical split. A scrolling list of nine caller-supplied sections
 * fills the top and a fixed footer slot fills the bottom. Equal weights give each half of the
 * height. Both halves respect the bottom system-bar inset.
 */
package app.details.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DetailsScreenContent(
    header: @Composable () -> Unit,
    poster: @Composable () -> Unit,
    details: @Composable () -> Unit,
    cast: @Composable () -> Unit,
    director: @Composable () -> Unit,
    producers: @Composable () -> Unit,
    country: @Composable () -> Unit,
    tags: @Composable () -> Unit,
    reviews: @Composable () -> Unit,
    footer: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Both halves keep clear of the system bars at the bottom
            val bottomPadding = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()

            // The list and the footer each carry weight(0.5f), so the Column divides its height
            // evenly between them. On a 1000 px Column each gets 500 px.
            LazyColumn(
                modifier = Modifier.fillMaxSize().weight(0.5f),
                contentPadding = PaddingValues(bottom = bottomPadding)
            ) {
                // Each slot is its own lazy item in this fixed order, so only the visible sections
                // are composed.
                item { header() }
                item { poster() }
                item { details() }
                item { cast() }
                item { director() }
                item { producers() }
                item { country() }
                item { tags() }
                item { reviews() }
            }

            // The footer does not scroll, so the inset is applied as ordinary padding inside its
            // half.
            Box(
                modifier = Modifier.weight(0.5f).padding(bottom = bottomPadding)
            ) {
                footer()
            }
        }
    }
}

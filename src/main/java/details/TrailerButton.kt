// details.TrailerButton: the button of a movie's trailer tab (app/movie/tabs/MovieTabsPage.kt); a tap runs [action],
// which plays the trailer.
package details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Movie
import pc.k_2
import tv.app1001.android.R

/** The app's primary button labelled Trailer for [movie]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TrailerButton(movie: Movie, action: () -> Unit) {
    k_2.s(stringResource(R.string.trailer), action, Modifier.fillMaxWidth().padding(16.dp), null, true, true, false,
        null, null, 0L, "details_trailer", currentComposer, 0, 0, 0)
}

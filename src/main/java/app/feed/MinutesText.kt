// app.feed.MinutesText: an episode's running time in whole minutes ("34 min"), drawn by the episode rows of a show's
// page (app/contentdetail/ui2/EpisodeComposables.kt).
package app.feed

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tv.app1001.android.R

@Composable
fun MinutesText(minutes: Long) {
    Text(text = stringResource(R.string.minutes, minutes.toString()), style = MaterialTheme.typography.body2)
}

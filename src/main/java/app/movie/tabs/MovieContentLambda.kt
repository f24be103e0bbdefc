/*
 * Composable that forwards its movie, both flags, the action list, package type and both callbacks
 * unchanged to MovieSection, adding currentComposer and 0 as the last two arguments.
 */
package app.movie.tabs

import androidx.compose.runtime.Composable
import app1001.common.domain.model.Action
import app1001.common.domain.model.Movie
import app1001.common.domain.model.subscription.PackageType
import androidx.compose.runtime.currentComposer
import details.MovieSection

@Composable
fun MovieContentLambda(movie: Movie, flagOne: Boolean, list: List<Action>, flagTwo: Boolean, onAction: (Action) -> Unit, packageType: PackageType, onSecondaryAction: (Action) -> Unit) {
    MovieSection(movie, flagOne, list, flagTwo, onAction, packageType, onSecondaryAction, currentComposer, 0)
}

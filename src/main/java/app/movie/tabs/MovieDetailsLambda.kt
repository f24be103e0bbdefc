/*
 * Composable wrapper that hands all nine parameters, in the same order, to
 * DetailsComposables.MovieDetails; it keeps no state or logic itself, so the caller owns the pager
 * state and callbacks.
 */
package app.movie.tabs

import androidx.compose.runtime.Composable
import app1001.common.domain.model.Action
import app1001.common.domain.model.Movie
import app1001.common.domain.model.subscription.PackageType
import com.google.accompanist.pager.PagerState
import dd.DetailsComposables

@Composable
fun MovieDetailsLambda(movie: Movie, flagOne: Boolean, list: List<Action>, pagerState: PagerState, flagTwo: Boolean, onAction: (Action) -> Unit, packageType: PackageType, uaBarActions: List<Action>, onSecondaryAction: (Action) -> Unit) {
    DetailsComposables.MovieDetails(movie, flagOne, list, pagerState, flagTwo, onAction, packageType, uaBarActions, onSecondaryAction)
}

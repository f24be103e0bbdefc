/*
 * Internal single-expression twin of ShowDetailContent that forwards the same twelve parameters by
 * position to DetailsComposables.showDetailsLayout. Three Booleans and four (Episode) -> Unit
 * callbacks share types, so a reordering mistake would still compile; keep the order aligned.
 */
package app.contentdetail.ui2

import androidx.compose.runtime.Composable
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.subscription.PackageType
import dd.DetailsComposables

@Composable
internal fun ShowDetailContentWrapper(show: Show, episodes: List<Episode>, isPremium: Boolean, isLoggedIn: Boolean, seasonItems: List<Season>, season: Season, isDownloadable: Boolean, onPlayClick: (Episode) -> Unit, onSubscribeClick: (Episode) -> Unit, onWatchForFreeClick: (Episode) -> Unit, packageType: PackageType, onRestrictedClick: (Episode) -> Unit) = DetailsComposables.showDetailsLayout(show, episodes, isPremium, isLoggedIn, seasonItems, season, isDownloadable, onPlayClick, onSubscribeClick, onWatchForFreeClick, packageType, onRestrictedClick)

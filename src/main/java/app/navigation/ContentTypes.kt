// app.navigation.toContentType: the kind of a media asset (app.media2.ContentType), sent as the playback
// analytics' content type (app.player.PlaybackEventTracker).
package app.navigation

import app.media2.ContentType
import app1001.common.domain.model.Episode
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Show

fun MediaAsset.toContentType(): ContentType = when (this) {
    is Movie -> ContentType.MOVIE
    is Show, is Episode -> ContentType.TV_SHOW
    else -> ContentType.GENERIC
}

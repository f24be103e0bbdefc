// The kind of a playable asset as the tracking pixels name it (read by app/flow2/TrackAssetLambda.kt and
// WatchlistTrackLambda.kt).
package app.media

import app1001.common.domain.model.Channel
import app1001.common.domain.model.Episode
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Program
import app1001.common.domain.model.Show

enum class MediaType { MOVIE, SHOW, EPISODE, CHANNEL, PROGRAM, OTHER }

/** The kind of this asset: its class among the media assets. */
fun MediaAsset.mediaType(): MediaType = when (this) {
    is Movie -> MediaType.MOVIE
    is Show -> MediaType.SHOW
    is Episode -> MediaType.EPISODE
    is Channel -> MediaType.CHANNEL
    is Program -> MediaType.PROGRAM
    else -> MediaType.OTHER
}

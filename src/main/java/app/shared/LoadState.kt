// app.shared.LoadState: the load status of PlayerViewModel's video (PlayerViewModel.loadStatus), set by the view model
// and by app.player.PlayerVideoListener from the Brightcove catalog's answers.
package app.shared

import com.brightcove.player.model.Video

sealed interface LoadState {
    /** Nothing loaded yet, or a new load started. */
    data object Idle : LoadState

    /** The playback token could not be fetched while offline. */
    data object Offline : LoadState

    /** The playback token could not be fetched. */
    data object Error : LoadState
}

/** The catalog refused the video for the user's country ("CLIENT_GEO"). */
data object GeoBlocked : LoadState

/** No video came back while offline, or the catalog failed while offline. */
data object Unavailable : LoadState

/** The catalog failed for a live stream. */
data object LiveError : LoadState

/** A starzplay stream has a DRM token but its manifest names no key id. */
data object ManifestKidMissing : LoadState

/** Any other catalog failure. */
data object GeneralError : LoadState

/** The video with the cue points and sources the player plays. */
data class PreparedVideo(val video: Video) : LoadState

/** One-off effect: the Brightcove authorisation token of the video being loaded. */
data class PlaybackToken(val token: String)

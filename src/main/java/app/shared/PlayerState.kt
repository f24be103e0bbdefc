// app.shared.PlayerState: what the player screen reports to PlayerViewModel.handleEvent (player lifecycle, seeks, track
// choices, cast sessions), plus the playback events that arrive through the same handler.
package app.shared

import android.content.Context
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

sealed interface PlayerState {
    /** The media changed: cancel the next-episode countdown and load it. */
    data object Loading : PlayerState

    /** Builds the Brightcove player configuration for [videoId]. */
    data class Config(val context: Context, val videoId: String?) : PlayerState

    data class Error(val hasError: Boolean) : PlayerState

    /** The first frame is ready: buffering is over. */
    data object Ready : PlayerState

    data object Paused : PlayerState

    /** The user sought to [position] of [duration] (ms): the watch progress is saved. */
    data class Seek(val position: Long, val duration: Long) : PlayerState

    /** Playback ended at [position] (ms). */
    data class Stopped(val position: Long) : PlayerState

    /** A track choice of the options screen: exactly one index is set. */
    data class Subtitle(
        val subtitleIndex: Int? = null,
        val audioTrackIndex: Int? = null,
        val qualityIndex: Int? = null,
    ) : PlayerState

    /** The number of connected cast sessions changed. */
    data class Cast(val sessions: Int) : PlayerState

    /** Play as soon as the video is ready, or hold it (SeekCallback). */
    data class SetPlayWhenReady(val playWhenReady: Boolean) : PlayerState
}

/** Buffering ahead started: the asset is shared to analytics from [context]. */
data class BufferLeadEvent(val context: Context) : PlayerState

/** The media controls were shown or hidden. */
data class PlaybackProgressEvent(val enabled: Boolean) : PlayerState

/** Playback started, with or without the user's authorisation. */
data class PlaybackStartedEvent(val authenticated: Boolean) : PlayerState

/** The track selector's mapped tracks are known: the video qualities are read from its first renderer. */
data class TrackInfoEvent(val trackInfo: MappingTrackSelector.MappedTrackInfo?) : PlayerState

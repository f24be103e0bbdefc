// The playhead and duration (ms) when playback pauses or the screen leaves (PlayerActivity -> PlayerViewModel.onPlaybackEvent:
// the watch progress is saved).
package playback

data class PlaybackProgress(val baseVideoPosistion: Long, val baseVideoDuration: Long) : PlaybackEvent

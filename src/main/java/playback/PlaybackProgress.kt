// The playhead and duration (ms) when playback pauses or the screen leaves (PlayerActivity -> PlayerViewModel.onPlaybackEvent:
// the watch progress is saved); missing from the first commit.
package playback

data class PlaybackProgress(val baseVideoPosistion: Long, val baseVideoDuration: Long) : PlaybackEvent

// How far (ms) the player has buffered ahead of the playhead (PlayerActivity -> PlayerViewModel.onPlaybackEvent).
package playback

data class BufferedDurationChanged(val bufferedAheadMs: Long) : PlaybackEvent

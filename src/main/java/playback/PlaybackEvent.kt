// What the player activity reports to PlayerViewModel.onPlaybackEvent (PlayerActivity).
package playback

sealed interface PlaybackEvent

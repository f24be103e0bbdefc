// What the player activity reports to PlayerViewModel.onPlaybackEvent (PlayerActivity); missing from the first commit.
package playback

sealed interface PlaybackEvent

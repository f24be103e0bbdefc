// Play or pause was applied to the video view (PlayerActivity -> PlayerViewModel.onPlaybackEvent); missing from the first
// commit.
package playback

class PlaybackStateChanged : PlaybackEvent

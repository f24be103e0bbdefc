// Play or pause was applied to the video view (PlayerActivity -> PlayerViewModel.onPlaybackEvent).
package playback

class PlaybackStateChanged : PlaybackEvent

// The track selector's tracks are known (PlayerActivity -> PlayerViewModel.onPlaybackEvent: the video qualities are read
// from them).
package playback

import com.google.android.exoplayer2.trackselection.MappingTrackSelector

data class TracksChanged(val trackInfo: MappingTrackSelector.MappedTrackInfo?) : PlaybackEvent

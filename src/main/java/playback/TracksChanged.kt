// The track selector's tracks are known (PlayerActivity -> PlayerViewModel.onPlaybackEvent: the video qualities are read
// from them); missing from the first commit.
package playback

import com.google.android.exoplayer2.trackselection.MappingTrackSelector

data class TracksChanged(val trackInfo: MappingTrackSelector.MappedTrackInfo?) : PlaybackEvent

// progress.PlaybackProgressStore: playback.PlaybackProgressStore under the name Mobile1001Activity uses.
package progress

typealias PlaybackProgressStore = playback.PlaybackProgressStore

// app.velvevio.PlaybackProgressStore: playback.PlaybackProgressStore under the name CastLoadAction uses.
package app.velvevio

typealias PlaybackProgressStore = playback.PlaybackProgressStore

/*
 * Fills a TrackingBuilder for one playback analytics event chosen by an integer code. Every branch
 * sets the event name and copies vm.mediaParams into the builder's params map. Codes 3, 6 and 9
 * also attach a content title, type, category and provider read from vm.uiState. Several codes
 * share a payload: 0 and 10 both emit playback.complete, 6 and 9 both emit play_pause, and any
 * code outside 0 to 10 emits playback.play like code 2.
 */
package app.player

import app.cache.TrackingBuilder
import app.navigation.toContentType

/**
 * type is fixed at construction, so one instance always produces the same event.
 */
class PlaybackEventTracker(
    val vm: PlayerViewModel, val type: Int,
) : (TrackingBuilder) -> Unit {
    override fun invoke(builder: TrackingBuilder) {
        when (type) {
            0 -> {
                builder.eventName = "playback.complete"
                // Because of the safe call, a null params() drops the media parameters, but the
                // event name is still set.
                builder.params()?.putAll(vm.mediaParams)
            }
            1 -> {
                builder.eventName = "playback.bufferComplete"
                builder.params()?.putAll(vm.mediaParams)
            }
            2 -> {
                builder.eventName = "playback.play"
                builder.params()?.putAll(vm.mediaParams)
            }
            3 -> {
                // Unlike the dotted playback.* events, this name uses an underscore. Each content
                // field falls back to an empty string when media or asset is null, so all four
                // keys are always written.
                builder.eventName = "playback_started"
                builder.params()?.putAll(vm.mediaParams)
                builder.put(
                    "content_title",
                    vm.uiState.value.showTitle
                )
                // content_type is the name of the value that toContentType maps the asset to.
                builder.put(
                    "content_type",
                    vm.uiState.value.media?.asset?.let { it.toContentType().name } ?: ""
                )
                // Genres are joined with the default ", " separator, so genres Drama and Comedy
                // give "Drama, Comedy". A null genres list gives "".
                builder.put(
                    "content_category",
                    vm.uiState.value.media?.asset?.genres?.joinToString { it.name } ?: ""
                )
                builder.put(
                    "content_provider",
                    vm.uiState.value.media?.asset?.provider ?: ""
                )
            }
            4 -> {
                builder.eventName = "playback.resume"
                builder.params()?.putAll(vm.mediaParams)
            }
            5 -> {
                builder.eventName = "playback.pause"
                builder.params()?.putAll(vm.mediaParams)
            }

            6 -> {
                // Same payload as code 9: play_pause with the media parameters plus the four
                // content fields.
                builder.eventName = "play_pause"
                builder.params()?.putAll(vm.mediaParams)
                builder.put(
                    "content_title",
                    vm.uiState.value.showTitle
                )
                builder.put(
                    "content_type",
                    vm.uiState.value.media?.asset?.let { it.toContentType().name } ?: ""
                )
                builder.put(
                    "content_category",
                    vm.uiState.value.media?.asset?.genres?.joinToString { it.name } ?: ""
                )
                builder.put(
                    "content_provider",
                    vm.uiState.value.media?.asset?.provider ?: ""
                )
            }

            7 -> {
                builder.eventName = "playback.seekStart"
                builder.params()?.putAll(vm.mediaParams)
            }
            8 -> {
                builder.eventName = "playback.seekComplete"
                builder.params()?.putAll(vm.mediaParams)
            }

            9 -> {
                // Identical to code 6, so either code logs play_pause.
                builder.eventName = "play_pause"
                builder.params()?.putAll(vm.mediaParams)
                builder.put(
                    "content_title",
                    vm.uiState.value.showTitle
                )
                builder.put(
                    "content_type",
                    vm.uiState.value.media?.asset?.let { it.toContentType().name } ?: ""
                )
                builder.put(
                    "content_category",
                    vm.uiState.value.media?.asset?.genres?.joinToString { it.name } ?: ""
                )
                builder.put(
                    "content_provider",
                    vm.uiState.value.media?.asset?.provider ?: ""
                )
            }

            10 -> {
                // Same event as code 0.
                builder.eventName = "playback.complete"
                builder.params()?.putAll(vm.mediaParams)
            }
            else -> {
                // Fallback for any unlisted code, matching code 2.
                builder.eventName = "playback.play"
                builder.params()?.putAll(vm.mediaParams)
            }
        }


    }
}

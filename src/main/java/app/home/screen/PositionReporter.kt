/*
 * Reports position and duration only when there is no cast session and both values are positive.
 */
package app.home.screen

import cast.CastSource

suspend fun PositionReporter(
    progressSource: CastSource,
    onProgress: (Long, Long) -> Unit
) {
    if (progressSource.session == null && progressSource.state.position > 0 && progressSource.state.duration > 0) {
        onProgress(progressSource.state.position, progressSource.state.duration)
    }
}

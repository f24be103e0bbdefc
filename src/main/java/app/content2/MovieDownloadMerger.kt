/*
 * Overlays stored watch progress and download state onto a successfully loaded Movie; a failed
 * load passes through unchanged.
 */
package app.content2

import app1001.common.domain.model.Movie
import app1001.common.domain.model.download.DownloadItemMovie
import app1001.common.domain.model.download.DownloadState

/** A Movie result with the stored playback and download state overlaid. */
suspend fun mergeMovieDownload(
    dbResult: Result<Movie>,
    dbMovie: Movie?,
    movieWasDownloadedFromFilesystem: Boolean,
    downloadItem: DownloadItemMovie?,
): Result<Movie> {
    val dbFailure = dbResult.exceptionOrNull()
    if (dbFailure != null) return Result.failure(dbFailure)
    return try {
        val movie = dbResult.getOrThrow()
        val watchedPosition = dbMovie?.watchedPosition ?: 0L
        // Values from dbMovie take precedence. Without a download item, the movie is Idle with
        // zero bytes, zero progress and an empty path.
        val duration = (dbMovie?.duration ?: movie.duration)
        val downloadState = downloadItem?.state ?: DownloadState.Idle
        val downloadBytes = downloadItem?.downloadBytes ?: 0L
        val progress = downloadItem?.progress ?: 0f
        val downloadPath = downloadItem?.downloadPath ?: ""
        Result.success(
            movie.copy(
                watchedPosition = watchedPosition,
                duration = duration,
                isWatched = movieWasDownloadedFromFilesystem,
                downloadProgress = progress,
                downloadState = downloadState,
                downloadSize = downloadBytes,
                downloadPath = downloadPath,
            ),
        )
    } catch (ex: Throwable) {
        // An exception from getOrThrow or copy is returned as a failure instead of being thrown.
        Result.failure(ex)
    }
}

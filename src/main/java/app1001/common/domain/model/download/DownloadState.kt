/*
 * Enumerates the seven states a download item can report.
 */
package app1001.common.domain.model.download

enum class DownloadState {
    Idle,
    Paused,
    Queued,
    Downloading,
    Failed,
    Expired,
    Completed
}

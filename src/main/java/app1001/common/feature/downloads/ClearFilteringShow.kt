// The downloads screen's action that drops the show filter (handled by app/download/ui/DownloadsEventHandler.kt,
// beside app.download's HandleDownloadAction, DeleteDownloadAction and SetFilteringShowDownloadsAction).
package app1001.common.feature.downloads

import app.download.DownloadAction

object ClearFilteringShow : DownloadAction

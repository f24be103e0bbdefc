package app.download;

/**
 * Actions of the downloads screen: HandleDownloadAction, DeleteDownloadAction and SetFilteringShowDownloadsAction.
 */
public interface DownloadAction {
}

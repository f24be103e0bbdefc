/*
 * View model for the downloads screen that exposes its state as a StateFlow created from
 * DownloadsViewState.EMPTY. The constructor takes the downloads flow of the first handler's cache
 * backend, passes it with a GroupDownloadsEffect, then passes that result with a
 * FilterShowDownloadsEffect bound to this view model.
 */
package app.download;

import cache.CacheStore;

import app.content2.ContentSelectionHandler;

import app.velvevio.BaseViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import storage.StorageBackend;

import usecase.DeleteSource;
import usecase.DownloadQueue;
import usecase.FilterSource;

public final class DownloadsViewModel extends BaseViewModel {
    public final DownloadQueue downloadQueue;
    public final FilterSource filterSource;
    public final DeleteSource deleteSource;
    public final MutableStateFlow<DownloadsViewState> stateFlow;

    public DownloadsViewModel(ContentSelectionHandler downloadQueue, ContentSelectionHandler getDownloadQueue, ContentSelectionHandler filterSource, ContentSelectionHandler deleteSource) {
        this.downloadQueue = getDownloadQueue;
        this.filterSource = filterSource;
        this.deleteSource = deleteSource;
        this.stateFlow = dd.j_2.B(DownloadsViewState.EMPTY);
        // The casts throw ClassCastException if cache is not a CacheStore or its backend is not a
        // StorageBackend.
        ud.a.q0(ud.a.t0(ud.a.r0(((StorageBackend) ((CacheStore) downloadQueue.cache).backend).downloads, new GroupDownloadsEffect()), new FilterShowDownloadsEffect(this)), ld.b_2.M(this));
    }

    @Override
    public final StateFlow getState() {
        return this.stateFlow;
    }
}

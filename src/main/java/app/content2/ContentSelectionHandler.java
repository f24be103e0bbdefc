package app.content2;

import app1001.common.domain.model.Movie;
import app1001.common.domain.model.download.DownloadItem;
import app1001.common.domain.model.download.DownloadItemMovie;
import app1001.common.domain.model.download.DownloadState;
import cache.CacheStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import port.AssetSelectionPort;
import port.ContentSelectionPort;
import port.EpisodeSelectionPort;
import port.MovieSelectionPort;
import port.SeasonSelectionPort;
import port.ShowSelectionPort;
import repository.SettingsStore;
import usecase.DeleteSource;
import usecase.DownloadQueue;
import usecase.FilterSource;
import usecase.LoadHomePagesUseCase;

public final class ContentSelectionHandler implements AssetSelectionPort, ShowSelectionPort, SeasonSelectionPort, EpisodeSelectionPort, MovieSelectionPort, ContentSelectionPort,
        DownloadQueue, FilterSource, DeleteSource, LoadHomePagesUseCase {
    public final SettingsStore settings;
    /** The same store as settings, under the name the downloads screen reads it by. */
    public final CacheStore cache;

    /**
     * The settings store is kept, but selectAsset does not use it.
     */
    public ContentSelectionHandler(CacheStore settings) {
        this.settings = settings;
        this.cache = settings;
    }

    @Override
    public void selectAsset(String assetId) {
        Intrinsics.checkNotNullParameter(assetId, "assetId");
    }

    /**
     * The movie's offline copy (the detail page's AddDownloadAction): the host's download engine is a stand-in that
     * fetches nothing, so the copy is stored complete at once; the downloads screen and the movie page read it.
     */
    public void download(Movie movie) {
        String image = movie.getImages().isEmpty() ? "" : movie.getImages().get(0).getUrl();
        String consent = movie.getRequiredConsentCode() == null ? "" : movie.getRequiredConsentCode();
        this.cache.storage.put(new DownloadItemMovie(movie.getId(), movie.getTitle(), movie.getDescription(), movie.getDuration(),
                image, 1f, DownloadState.Completed, movie.getDownloadBytes(), "", movie.isFamilySafe(), consent));
    }

    @Override
    public CacheStore getCacheStore() {
        return this.cache;
    }

    /**
     * HomeViewModel's refresh: the downloads whose licence has expired are dropped from the store, so the
     * refreshed screens no longer offer them for offline play.
     */
    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        for (DownloadItem item : this.cache.storage.downloads.getValue().values()) {
            if (item.getState() == DownloadState.Expired) {
                this.cache.storage.remove(item.getId());
            }
        }
        return Unit.INSTANCE;
    }
}

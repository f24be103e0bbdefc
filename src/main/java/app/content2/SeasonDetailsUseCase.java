package app.content2;

import app.auth.AssetRepository;
import app.auth.FavoriteAssetRepository;
import cache.CacheFlowSource;
import cache.CacheStore;
import flowutil.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SafeFlow;
import port.SeasonDetailsPort;
import repository.ContentService;
import repository.SettingsStore;
import storage.StorageBackend;

public final class SeasonDetailsUseCase implements SeasonDetailsPort {
    public final AssetRepository contentRepository;
    public final SettingsStore settings;
    public final ContentService contentService;

    /**
     * contentService and settings are cast later without a null check; only contentRepository is
     * verified.
     */
    public SeasonDetailsUseCase(FavoriteAssetRepository contentService, AssetRepository contentRepository, CacheStore settings) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentService = contentService;
        this.contentRepository = contentRepository;
        this.settings = settings;
    }

    public final Flow seasonDetails(String showId, String seasonId) {
        Intrinsics.checkNotNullParameter(showId, "showId");
        Intrinsics.checkNotNullParameter(seasonId, "seasonId");
        // The season pair, the show's favorite state and the show's downloads are merged by
        // EpisodeDownloadMerger; downloads are keyed by showId, not seasonId, so every season of
        // the show shares one download source.
        return CoroutineUtils.buffered(
            CoroutineUtils.combineLatest(
                new SafeFlow(new ContentPairFlow(this, showId, seasonId, null)),
                ((FavoriteAssetRepository) contentService).observeShow(showId),
                new CacheFlowSource(((StorageBackend) ((CacheStore) settings).storage).downloads, showId, 0),
                new EpisodeDownloadMerger(null)
            )
        );
    }
}

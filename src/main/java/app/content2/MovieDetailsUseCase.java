package app.content2;

import app.auth.AssetRepository;
import app.auth.FavoriteAssetRepository;
import cache.CacheStore;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import port.MovieDetailsPort;
import repository.FavoriteRepository;
import repository.SettingsStore;

/**
 * Combines four flows for one movie into a single flow, which is returned buffered.
 */
public final class MovieDetailsUseCase implements MovieDetailsPort {
    public final AssetRepository contentRepository;
    public final SettingsStore settings;
    public final FavoriteRepository contentService;

    /**
     * Only contentRepository is null-checked here; contentService and settings are stored without
     * a check, yet movieDetails casts and dereferences both.
     */
    public MovieDetailsUseCase(FavoriteAssetRepository contentService, AssetRepository contentRepository, CacheStore settings) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentService = contentService;
        this.contentRepository = contentRepository;
        this.settings = settings;
    }

    public final Flow movieDetails(String movieId) {
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        // The movie is looked up again for each collector; the stored copy (favourite, re-read when
        // the signed-in account changes) and the downloads follow their changes.
        return DetailsFlows.movieDetails(contentRepository, contentService, settings, movieId);
    }
}

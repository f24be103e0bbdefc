package app.content2;

import app.auth.AssetRepository;
import auth.ContentDataSource;
import app.auth.FavoriteAssetRepository;
import auth.FavoriteSuspendLambda;
import cache.CacheFlowSource;
import cache.CacheStore;
import combine.CombineFlow;
import flowutil.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SafeFlow;
import port.MovieDetailsPort;
import repository.ContentService;
import repository.SettingsStore;
import storage.StorageBackend;
import app.movie.ui.AccountFlowSource;

/**
 * Combines four flows for one movie into a single flow, which is returned buffered.
 */
public final class MovieDetailsUseCase implements MovieDetailsPort {
    public final AssetRepository contentRepository;
    public final SettingsStore settings;
    public final ContentService contentService;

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
        // The movie flow is built per call, so each collector of the returned flow starts its own
        // lookup for movieId.
        RatingPromptFlowCollector movieFlow = new RatingPromptFlowCollector(this, movieId, null);
        // The four sources are combined in array order, movie, account-driven favorite, asset,
        // downloads, and MovieDownloadMerger receives them in that order; reordering the array
        // changes what the merger sees.
        return CoroutineUtils.buffered(
            new CombineFlow(9, new Flow[] {
                new SafeFlow(movieFlow),
                CoroutineUtils.flatMapLatest(
                    new AccountFlowSource(((ContentDataSource) ((FavoriteAssetRepository) contentService).dataSource).state, 24),
                    new FavoriteSuspendLambda(null, (FavoriteAssetRepository) contentService, movieId, 2)
                ),
                ((FavoriteAssetRepository) contentService).observeAsset(movieId),
                new CacheFlowSource(((StorageBackend) ((CacheStore) settings).storage).downloads, movieId, 1)
            }, new MovieDownloadMerger(null))
        );
    }
}

package app.content2;

import app.auth.AssetRepository;
import app.auth.FavoriteAssetRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import port.ShowPagePort;
import repository.FavoriteRepository;

/**
 * Builds the show page's flow from the asset repository and the favourite repository, both given
 * at construction.
 */
public final class ShowDetailsUseCaseImpl implements ShowPagePort {
    public final AssetRepository contentRepository;
    public final FavoriteRepository contentService;

    public ShowDetailsUseCaseImpl(FavoriteAssetRepository contentService, AssetRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentService = contentService;
        this.contentRepository = contentRepository;
    }

    /**
     * The id is null-checked before any flow is built. Each call returns a new flow from
     * DetailsFlows.showDetails, so callers share no state through this class.
     */
    public final Flow showDetails(String showId) {
        Intrinsics.checkNotNullParameter(showId, "showId");
        return DetailsFlows.showDetails(contentRepository, contentService, showId);
    }
}

/*
 * Holds the asset repository and the favourite repository behind ShowDetailsPort. Only the asset
 * repository is null-checked; the class body declares no methods.
 */
package app.content2;

import app.auth.AssetRepository;
import app.auth.FavoriteAssetRepository;
import kotlin.jvm.internal.Intrinsics;
import port.ShowDetailsPort;
import repository.FavoriteRepository;

public final class ShowDetailsUseCase implements ShowDetailsPort {
    public final AssetRepository contentRepository;
    public final FavoriteRepository contentService;

    public ShowDetailsUseCase(FavoriteAssetRepository contentService, AssetRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentService = contentService;
        this.contentRepository = contentRepository;
    }
}

/*
 * Holds the asset repository and returns it through getContentRepository for AssetSource.
 * Construction rejects a null repository.
 */
package app.content2;

import app.auth.AssetRepository;
import kotlin.jvm.internal.Intrinsics;
import port.RatingPort;
import domain.AssetSource;

public final class ContentRatingUseCase implements RatingPort, AssetSource {
    public final AssetRepository contentRepository;

    public ContentRatingUseCase(AssetRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }

    @Override
    public AssetRepository getContentRepository() {
        // Returns the same instance that was given at construction, not a copy.
        return contentRepository;
    }
}

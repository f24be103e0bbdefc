package app.content2;

import app.auth.AssetRepository;
import kotlin.jvm.internal.Intrinsics;
import port.RatingPort;

public final class ContentRatingUseCase implements RatingPort {
    public final AssetRepository contentRepository;

    /**
     * Only the repository is stored; this class adds no methods of its own.
     */
    public ContentRatingUseCase(AssetRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }
}

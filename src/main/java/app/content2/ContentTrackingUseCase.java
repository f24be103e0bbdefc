/*
 * Holds the asset repository behind ContentTrackingPort. The class body has only a constructor,
 * which rejects a null repository.
 */
package app.content2;

import app.auth.AssetRepository;
import kotlin.jvm.internal.Intrinsics;
import port.ContentTrackingPort;

public final class ContentTrackingUseCase implements ContentTrackingPort {
    public final AssetRepository contentRepository;

    public ContentTrackingUseCase(AssetRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }
}

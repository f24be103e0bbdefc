/*
 * Holds the asset repository behind ContentAvailabilityPort. Construction rejects a null
 * repository, and the final field never changes afterwards.
 */
package app.content2;

import app.auth.AssetRepository;
import kotlin.jvm.internal.Intrinsics;
import port.ContentAvailabilityPort;

public final class ContentAvailabilityUseCase implements ContentAvailabilityPort {
    public final AssetRepository contentRepository;

    public ContentAvailabilityUseCase(AssetRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }
}

package app.content2;

import app.auth.AssetRepository;
import kotlin.jvm.internal.Intrinsics;
import port.ContentPreviewPort;

public final class ContentPreviewUseCase implements ContentPreviewPort {
    public final AssetRepository contentRepository;

    public ContentPreviewUseCase(AssetRepository contentRepository) {
        // The repository must be non-null and is only stored.
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }
}

package app.content2;

import app.auth.AssetRepository;
import kotlin.jvm.internal.Intrinsics;
import port.ContentGatewayPort;

public final class ContentGatewayUseCase implements ContentGatewayPort {
    public final AssetRepository contentRepository;

    public ContentGatewayUseCase(AssetRepository contentRepository) {
        // The repository must be non-null and is only stored.
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }
}

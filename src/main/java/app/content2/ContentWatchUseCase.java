/*
 * Holds the asset repository behind ContentWatchPort. Its only code is a constructor, which
 * rejects a null repository.
 */
package app.content2;

import app.auth.AssetRepository;
import kotlin.jvm.internal.Intrinsics;
import port.ContentWatchPort;

public final class ContentWatchUseCase implements ContentWatchPort {
    public final AssetRepository contentRepository;

    public ContentWatchUseCase(AssetRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }
}

/*
 * Holds the asset repository for both ContentBookmarkPort and SubscriptionStore. The class body
 * declares only a constructor, which rejects a null repository.
 */
package app.content2;

import app.auth.AssetRepository;
import kotlin.jvm.internal.Intrinsics;
import port.ContentBookmarkPort;
import domain.SubscriptionStore;

public final class ContentBookmarkUseCase implements ContentBookmarkPort, SubscriptionStore {
    public final AssetRepository contentRepository;

    public ContentBookmarkUseCase(AssetRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }
}

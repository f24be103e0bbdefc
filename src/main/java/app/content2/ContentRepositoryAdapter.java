/*
 * Implements the content use case over a non-null AssetRepository field and declares no methods
 * beyond the constructor.
 */
package app.content2;

import app.auth.AssetRepository;
import runtime.Intrinsics;
import usecase.ContentUseCase;

public final class ContentRepositoryAdapter implements ContentUseCase {

    public final AssetRepository contentRepository;

    public ContentRepositoryAdapter(AssetRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }
}

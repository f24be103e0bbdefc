/*
 * Turns an asset id and a language into a flow by giving both to a PageLoadFlow built over the
 * asset repository.
 */
package app.content2;

import app.auth.AssetRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import port.AssetLanguagePort;

public final class AssetLanguageUseCase implements AssetLanguagePort {
    public final AssetRepository contentRepository;

    public AssetLanguageUseCase(AssetRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }

    /**
     * Both arguments are null-checked before any flow exists. A new PageLoadFlow is made on every
     * call, so no state is shared between two returned flows.
     */
    public final Flow observeAssetLanguage(String assetId, String language) {
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        Intrinsics.checkNotNullParameter(language, "language");
        PageLoadFlow pageLoadFlow = new PageLoadFlow(this.contentRepository);
        return pageLoadFlow.invoke(assetId, language);
    }
}

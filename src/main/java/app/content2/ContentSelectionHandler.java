package app.content2;

import cache.CacheStore;
import kotlin.jvm.internal.Intrinsics;
import port.AssetSelectionPort;
import port.ContentSelectionPort;
import port.EpisodeSelectionPort;
import port.MovieSelectionPort;
import port.SeasonSelectionPort;
import port.ShowSelectionPort;
import repository.SettingsStore;

public final class ContentSelectionHandler implements AssetSelectionPort, ShowSelectionPort, SeasonSelectionPort, EpisodeSelectionPort, MovieSelectionPort, ContentSelectionPort {
    public final SettingsStore settings;

    /**
     * The settings store is kept, but selectAsset does not use it.
     */
    public ContentSelectionHandler(CacheStore settings) {
        this.settings = settings;
    }

    @Override
    public void selectAsset(String assetId) {
        Intrinsics.checkNotNullParameter(assetId, "assetId");
    }
}

/*
 * Builds the season page's flow for one show and season by handing the asset repository and the
 * settings store to DetailsFlows.seasonDetails.
 */
package app.content2;

import app.auth.AssetRepository;
import app.auth.FavoriteAssetRepository;
import cache.CacheStore;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import port.SeasonDetailsPort;
import repository.FavoriteRepository;
import repository.SettingsStore;

public final class SeasonDetailsUseCase implements SeasonDetailsPort {
    public final AssetRepository contentRepository;
    /**
     * The CacheStore from the constructor is kept here as a SettingsStore, the type that
     * seasonDetails reads.
     */
    public final SettingsStore settings;
    public final FavoriteRepository contentService;

    /**
     * Only contentRepository is null-checked; the other two arguments are stored as they arrive.
     */
    public SeasonDetailsUseCase(FavoriteAssetRepository contentService, AssetRepository contentRepository, CacheStore settings) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentService = contentService;
        this.contentRepository = contentRepository;
        this.settings = settings;
    }

    /**
     * Both ids are checked before anything is built, so a null id fails on the spot, not later
     * when the flow is collected. A new flow is returned on each call.
     */
    public final Flow seasonDetails(String showId, String seasonId) {
        Intrinsics.checkNotNullParameter(showId, "showId");
        Intrinsics.checkNotNullParameter(seasonId, "seasonId");
        // The season's episodes, each with its download state on this device.
        return DetailsFlows.seasonDetails(contentRepository, settings, showId, seasonId);
    }
}

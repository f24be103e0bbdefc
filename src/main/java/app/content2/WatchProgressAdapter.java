/*
 * Adapts a FavoriteAssetRepository to several watch-progress use cases, and invoke delegates to
 * updateWatchProgress. Live movies are skipped. Any other asset has its time and duration passed
 * to the repository's local data source, along with whether a user id is set. The method returns
 * Unit unless that call suspends.
 */
package app.content2;

import app.auth.FavoriteAssetRepository;
import app.auth.OnboardingDataSource;
import app1001.common.domain.model.Asset;
import app1001.common.domain.model.Movie;
import coroutine.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import repository.FavoriteRepository;
import kotlin.Unit;
import usecase.ProgressSaveUseCase;
import usecase.ProgressUpdateUseCase;
import usecase.ResumeProgressUseCase;
import usecase.SaveWatchProgressUseCase;
import usecase.WatchProgressUseCase;
import usecase.WatchedAssetUseCase;

public final class WatchProgressAdapter implements app.repository.WatchlistSource, app.repository.ContentHolder, WatchProgressUseCase, ProgressUpdateUseCase, ProgressSaveUseCase, ResumeProgressUseCase, WatchedAssetUseCase, SaveWatchProgressUseCase {

    public final FavoriteRepository repository;

    /**
     * Stored as the FavoriteRepository interface, while updateWatchProgress casts it back to
     * FavoriteAssetRepository. The constructor's parameter type keeps that cast valid.
     */
    public WatchProgressAdapter(FavoriteAssetRepository favoriteAssetRepository) {
        this.repository = favoriteAssetRepository;
    }

    public Object updateWatchProgress(Asset asset, long time, long duration, Continuation<? super Unit> continuation) {
        Unit unit;
        FavoriteAssetRepository favoriteAssetRepository = (FavoriteAssetRepository) this.repository;
        boolean isLive = false;
        Movie movie = null;
        if (asset instanceof Movie) {
            movie = (Movie) asset;
        }
        // Only a Movie can count as live. Any other Asset type, including a null asset, goes on to
        // be saved.
        if (movie != null && movie.isLive()) {
            isLive = true;
        }
        Unit unit2 = Unit.INSTANCE;
        // Live streams have no progress to store.
        if (isLive) {
            unit = unit2;
        } else {
            // The last argument is true when the stored user id has length > 0 and false when it
            // is empty.
            Object objUpdateWatchedProgress = favoriteAssetRepository.localDataSource.updateWatchedProgress(asset, time, duration, ((OnboardingDataSource) favoriteAssetRepository.accountRepository).getUserCredentials().getUserId().length() > 0, continuation);
            // Any completed result is replaced by Unit. Only COROUTINE_SUSPENDED is returned as
            // is, so the caller suspends and resumes later.
            if (objUpdateWatchedProgress != CoroutineSingletons.COROUTINE_SUSPENDED) {
                objUpdateWatchedProgress = unit2;
            }
            unit = unit2;
            if (objUpdateWatchedProgress == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objUpdateWatchedProgress;
            }
        }
        return unit;
    }

    /**
     * HomeViewModel's SaveWatchProgressUseCase (view model index 3, argument 13): the position of
     * the media being watched, saved as updateWatchProgress does it.
     */
    @Override
    public Object invoke(Asset asset, long position, long duration, Continuation<? super Unit> continuation) {
        // Adds nothing to updateWatchProgress, so live movies are skipped here too.
        return updateWatchProgress(asset, position, duration, continuation);
    }
}

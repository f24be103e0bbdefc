/*
 * Declares storage for a user's favorite and watched assets: flows that observe them in full or by
 * id, suspending updates for an asset list, a favorite mark or watch progress, and deletion of all
 * user data. Every method except deleteUserData also takes a boolean flag.
 */
package app.user;

import kotlinx.coroutines.flow.Flow;

import app1001.common.domain.model.Asset;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface UserLibraryRepository {
   Flow observeFavoriteAssets(boolean flag);

   Flow observeWatchedAssets(boolean flag);

   Object updateList(List<? extends Asset> assets, boolean flag, Continuation continuation);

   Object updateFavorite(Asset asset, boolean favorite, boolean flag, Continuation continuation);

   Object updateWatchedProgress(Asset asset, long position, long duration, boolean flag, Continuation continuation);

   Flow observeFavoriteContent(String id, boolean flag);

   Flow observeWatchedEpisodes(String id, boolean flag);

   Flow observeWatchedMovie(String id, boolean flag);

   Object deleteUserData(Continuation continuation);
}

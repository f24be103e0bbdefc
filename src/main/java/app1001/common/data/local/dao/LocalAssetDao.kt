/*
 * Room DAO that reads and writes the anonymous and signed-in asset tables, with a twin method for
 * each table. Suspend methods do one-shot reads and writes. Methods that return Flow emit the
 * current result and emit again whenever Room sees the table change. Each filter uses LIKE with no
 * wildcards, which in SQLite works as equality that ignores ASCII case. A percent sign or
 * underscore inside a passed id or show id would match as a pattern. Inserts use REPLACE, so a
 * conflicting row is removed and replaced by the new one.
 */
package app1001.common.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app1001.common.data.local.model.AnonLocalAssetEntity
import app1001.common.data.local.model.UserLocalAssetEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalAssetDao {
    /**
     * Empties the whole table in one statement, and the twin below does the same for the signed-in
     * table.
     */
    @Query("DELETE FROM anon_local_asset")
    suspend fun deleteAllAnon()
    @Query("DELETE FROM user_local_asset")
    suspend fun deleteAllUser()

    @Transaction
    @Query(
        value = """
            SELECT * FROM anon_local_asset
            WHERE id LIKE :id AND asset_type LIKE :assetType
        """,
    )
    /**
     * The type defaults to "episode", so callers pass only the id. The result is null when no row
     * matches, and Room returns the first row if several match.
     */
    suspend fun getEpisodeAnon(
        id: String,
        assetType: String = "episode"
    ): AnonLocalAssetEntity?

    @Transaction
    @Query(
        value = """
            SELECT * FROM user_local_asset
            WHERE id LIKE :id AND asset_type LIKE :assetType
        """,
    )
    suspend fun getEpisodeUser(
        id: String,
        assetType: String = "episode"
    ): UserLocalAssetEntity?

    @Transaction
    @Query(
        value = """
            SELECT * FROM anon_local_asset
            WHERE id LIKE :id AND asset_type LIKE :assetType
        """,
    )
    /**
     * Same lookup as the episode methods, with "movie" as the default type.
     */
    suspend fun getMovieAnon(
        id: String,
        assetType: String = "movie"
    ): AnonLocalAssetEntity?

    @Transaction
    @Query(
        value = """
            SELECT * FROM user_local_asset
            WHERE id LIKE :id AND asset_type LIKE :assetType
        """,
    )
    suspend fun getMovieUser(
        id: String,
        assetType: String = "movie"
    ): UserLocalAssetEntity?

    @Transaction
    @Query("SELECT * FROM anon_local_asset WHERE is_favorites LIKE '1'")
    suspend fun getFavoritesAnon(): List<AnonLocalAssetEntity>?

    @Transaction
    @Query("SELECT * FROM user_local_asset WHERE is_favorites LIKE '1'")
    suspend fun getFavoritesUser(): List<UserLocalAssetEntity>?

    @Transaction
    @Query(
        value = """
            SELECT * FROM anon_local_asset
            WHERE asset_type LIKE :assetType
            AND tv_show_id LIKE :showId
        """,
    )
    /**
     * Returns every episode row stored for the show, whatever its favorite flag.
     */
    suspend fun getWatchedEpisodesAnon(
        showId: String,
        assetType: String = "episode"
    ): List<AnonLocalAssetEntity>?

    @Transaction
    @Query(
        value = """
            SELECT * FROM user_local_asset
            WHERE asset_type LIKE :assetType
            AND tv_show_id LIKE :showId
        """,
    )
    suspend fun getWatchedEpisodesUser(
        showId: String,
        assetType: String = "episode"
    ): List<UserLocalAssetEntity>?

    @Insert(
        entity = AnonLocalAssetEntity::class,
        onConflict = OnConflictStrategy.REPLACE,
    )
    /**
     * On a key conflict the whole stored row is replaced, so the caller must pass the complete
     * entity, favorite flag included.
     */
    suspend fun insertOrUpdateAnon(localAsset: AnonLocalAssetEntity)

    @Insert(
        entity = UserLocalAssetEntity::class,
        onConflict = OnConflictStrategy.REPLACE,
    )
    suspend fun insertOrUpdateUser(localAsset: UserLocalAssetEntity)

    @Insert(
        entity = AnonLocalAssetEntity::class,
        onConflict = OnConflictStrategy.REPLACE,
    )
    /**
     * Room inserts the list in one transaction, so a failure leaves no partial write. If the list
     * holds two rows with the same key, the later one replaces the earlier.
     */
    suspend fun insertOrUpdateListAnon(localAssetList: List<AnonLocalAssetEntity>)

    @Insert(
        entity = UserLocalAssetEntity::class,
        onConflict = OnConflictStrategy.REPLACE,
    )
    suspend fun insertOrUpdateListUser(localAssetList: List<UserLocalAssetEntity>)

    /**
     * The favorite flag is stored as an integer, so 1 selects favorites, and the newest added come
     * first.
     */
    @Query(
        value = """
            SELECT * FROM anon_local_asset 
            WHERE is_favorites LIKE 1 ORDER BY asset_added_time DESC
        """,
    )
    fun observeFavoritesAnon(): Flow<List<AnonLocalAssetEntity>>

    @Query(
        value = """
            SELECT * FROM user_local_asset 
            WHERE is_favorites LIKE 1 ORDER BY asset_added_time DESC
        """,
    )
    fun observeFavoritesUser(): Flow<List<UserLocalAssetEntity>>

    /**
     * The episode type is fixed in the SQL here, unlike in the suspend lookups.
     */
    @Query(
        value = """
            SELECT * FROM anon_local_asset 
            WHERE asset_type LIKE 'episode' AND tv_show_id LIKE :showId
        """,
    )
    fun observeWatchedEpisodesByShowAnon(
        showId: String
    ): Flow<List<AnonLocalAssetEntity>>

    @Query(
        value = """
            SELECT * FROM user_local_asset 
            WHERE asset_type LIKE 'episode' AND tv_show_id LIKE :showId
        """,
    )
    fun observeWatchedEpisodesByShowUser(
        showId: String
    ): Flow<List<UserLocalAssetEntity>>

    /**
     * A row is emitted only if it is a movie and also marked favorite. A movie with the flag off
     * emits null, the same as no row.
     */
    @Query(
        value = """
            SELECT * FROM anon_local_asset
            WHERE id LIKE :id AND asset_type LIKE 'movie' AND is_favorites LIKE 1
        """,
    )
    fun observeWatchedMovieAnon(
        id: String
    ): Flow<AnonLocalAssetEntity?>

    @Query(
        value = """
            SELECT * FROM user_local_asset
            WHERE id LIKE :id AND asset_type LIKE 'movie' AND is_favorites LIKE 1
        """,
    )
    fun observeWatchedMovieUser(
        id: String
    ): Flow<UserLocalAssetEntity?>

    /**
     * Only rows with the flag set are selected, so the flow emits true for a favorite and null
     * otherwise, never false.
     */
    @Query(
        value = """
            SELECT is_favorites FROM anon_local_asset
            WHERE id LIKE :id AND is_favorites LIKE 1
        """,
    )
    fun observeFavoriteAnon(
        id: String,
    ): Flow<Boolean?>

    @Query(
        value = """
            SELECT is_favorites FROM user_local_asset
            WHERE id LIKE :id AND is_favorites LIKE 1
        """,
    )
    fun observeFavoriteUser(
        id: String,
    ): Flow<Boolean?>

    /**
     * LIMIT 1 means the list holds at most the single most recently added episode that has a show
     * name, and it is empty when there is none.
     */
    @Query(
        value = """
            SELECT * FROM anon_local_asset
            WHERE asset_type LIKE 'episode'
            AND tv_show_name IS NOT NULL
            ORDER BY asset_added_time DESC LIMIT 1
        """,
    )

    fun observeLatestWatchedItemsAnon(): Flow<List<AnonLocalAssetEntity>>

    @Query(
        value = """
            SELECT * FROM user_local_asset
            WHERE asset_type LIKE 'episode'
            AND tv_show_name IS NOT NULL
            ORDER BY asset_added_time DESC LIMIT 1
        """,
    )
    /**
     * Same query against the signed-in table.
     */
    fun observeLatestWatchedItemsUser(): Flow<List<UserLocalAssetEntity>>
}

/*
 * Keeps a local library of watch progress and favorites in two parallel stores, one for a
 * logged-in user and one for an anonymous session, picked on each call by the loggedInUser flag.
 * Observing methods choose the matching DAO stream and map stored rows to domain models through
 * LocalAssetMapper, so they re-emit whenever that stream does. Writing methods skip live movies,
 * build or update a row through the mapper and save it with an insert-or-update call. Movies are
 * read back before a write, so a favorite change keeps stored progress and a progress change keeps
 * the favorite flag.
 */
package app1001.common.data.local.datasource

import app1001.common.data.local.dao.LocalAssetDao
import app1001.common.data.local.mapper.LocalAssetMapper
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Episode
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.user.UserLibraryRepository

/**
 * Holds no state of its own; user and anonymous data stay apart only through which DAO method each
 * branch calls.
 */
class LocalDataSourceImpl(
    private val localAssetDao: LocalAssetDao,
    private val localAssetMapper: LocalAssetMapper,
) : UserLibraryRepository {

    override fun observeWatchedAssets(loggedInUser: Boolean): Flow<List<MediaAsset>> {
        val flow = when {
            loggedInUser -> localAssetDao.observeLatestWatchedItemsUser()
            else -> localAssetDao.observeLatestWatchedItemsAnon()
        }
        return flow
            .map {
                // Rows are chosen by their type string: "movie" and "episode" become domain
                // objects and mapNotNull drops any other type, so a show or channel row never
                // appears in this stream even if the DAO returns one.
                it.mapNotNull {
                    when (it.type) {
                        "movie" -> localAssetMapper.mapToDomainMovie(it)
                        "episode" -> localAssetMapper.mapToDomainEpisode(it)
                        else -> null
                    }
                }
            }
    }

    override fun observeWatchedMovie(movieId: String, loggedInUser: Boolean): Flow<Movie?> {
        val flow = when {
            loggedInUser -> localAssetDao.observeWatchedMovieUser(movieId)
            else -> localAssetDao.observeWatchedMovieAnon(movieId)
        }
        // Emits null while the DAO has no row for movieId, because the mapper runs only on a
        // non-null row.
        return flow
            .map { it?.let { asset -> localAssetMapper.mapToDomainMovie(asset) } }
    }

    override fun observeWatchedEpisodes(showId: String, loggedInUser: Boolean): Flow<List<Episode>> {
        val flow = when {
            loggedInUser -> localAssetDao.observeWatchedEpisodesByShowUser(showId)
            else -> localAssetDao.observeWatchedEpisodesByShowAnon(showId)
        }
        // The whole list goes to mapToDomainEpisodes in one call instead of row by row.
        return flow
            .map(localAssetMapper::mapToDomainEpisodes)
    }

    override fun observeFavoriteAssets(loggedInUser: Boolean): Flow<List<MediaAsset>> {
        val flow = when {
            loggedInUser -> localAssetDao.observeFavoritesUser()
            else -> localAssetDao.observeFavoritesAnon()
        }
        return flow
            .map {
                // Only movie, show and channel rows are kept, so favorited episodes or rows of any
                // other type are dropped.
                it.mapNotNull {
                    when (it.type) {
                        "movie" -> localAssetMapper.mapToDomainMovie(it)
                            .copy(position = 0)
                        "show" -> localAssetMapper.mapToDomainShow(it)
                        "channel" -> localAssetMapper.mapToDomainChannel(it)
                        else -> null
                    }
                }
            }
    }

    override fun observeFavoriteContent(id: String, loggedInUser: Boolean): Flow<Boolean> {
        val flow = when {
            loggedInUser -> localAssetDao.observeFavoriteUser(id)
            else -> localAssetDao.observeFavoriteAnon(id)
        }
        // A null from the DAO is reported as false, so collectors always receive a Boolean.
        return flow.map { it ?: false }
    }

    override suspend fun deleteUserData() {
        // Clears only the logged-in user's rows; anonymous rows are left in place.
        localAssetDao.deleteAllUser()
    }

    /**
     * Not part of UserLibraryRepository, so a caller needs this concrete type to clear the
     * anonymous store.
     */
    suspend fun deleteAnonData() {
        localAssetDao.deleteAllAnon()
    }

    override suspend fun updateFavorite(asset: Asset, isFavorite: Boolean, loggedInUser: Boolean) {
        // Live movies are never stored; this check runs before either branch. Episodes and other
        // types reach the no-op branches, so favoriting them does nothing.
        if (asset.isLiveContent) return
        if (loggedInUser) {
            when (asset) {
                is Movie -> {
                    // The existing row is read first so that only isFavorite changes and the
                    // stored position and duration carry over; a fresh mapped row is used only
                    // when none exists.
                    val localAsset = localAssetDao.getMovieUser(asset.id)
                        ?.copy(isFavorite = isFavorite)
                        ?: localAssetMapper.mapToLocalAssetUser(asset)
                            .copy(isFavorite = isFavorite)
                    localAssetDao.insertOrUpdateUser(localAsset)
                }
                is Show -> {
                    // Shows and channels are mapped straight from the domain object, with no
                    // stored row read first.
                    val localAsset = localAssetMapper.mapToLocalAssetUser(asset)
                        .copy(isFavorite = isFavorite)
                    localAssetDao.insertOrUpdateUser(localAsset)
                }
                is Channel -> {
                    val localAsset = localAssetMapper.mapToLocalAssetUser(asset)
                        .copy(isFavorite = isFavorite)
                    localAssetDao.insertOrUpdateUser(localAsset)
                }
                else -> {
                    // no-op
                }
            }
        } else {
            when (asset) {
                is Movie -> {
                    val localAsset = localAssetDao.getMovieAnon(asset.id)
                        ?.copy(isFavorite = isFavorite)
                        ?: localAssetMapper.mapToLocalAssetAnon(asset).copy(isFavorite = isFavorite)
                    localAssetDao.insertOrUpdateAnon(localAsset)
                }
                is Show -> {
                    val localAsset = localAssetMapper.mapToLocalAssetAnon(asset).copy(isFavorite = isFavorite)
                    localAssetDao.insertOrUpdateAnon(localAsset)
                }
                is Channel -> {
                    val localAsset = localAssetMapper.mapToLocalAssetAnon(asset).copy(isFavorite = isFavorite)
                    localAssetDao.insertOrUpdateAnon(localAsset)
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    override suspend fun updateWatchedProgress(
        asset: Asset,
        position: Long,
        duration: Long,
        loggedInUser: Boolean,
    ) {
        // Only movies and episodes record progress; shows, channels and live movies return without
        // any write.
        if (asset.isLiveContent) return
        if (loggedInUser) {
            when (asset) {
                is Movie -> {
                    // For example, if a favorited movie reports position 30000 of duration 90000,
                    // the stored row is copied with those two values and isFavorite stays true.
                    val localAsset = localAssetDao.getMovieUser(asset.id)
                        ?.copy(position = position, duration = duration)
                        ?: localAssetMapper.mapToLocalAssetUser(asset)
                            .copy(position = position, duration = duration)
                    localAssetDao.insertOrUpdateUser(localAsset)
                }
                is Episode -> {
                    // Episode rows are built fresh from the domain object with no read first, so
                    // the mapper's output supplies every field except position and duration.
                    val localAsset = localAssetMapper.mapToLocalAssetUser(asset)
                        .copy(
                            position = position,
                            duration = duration,
                        )
                    localAssetDao.insertOrUpdateUser(localAsset)
                }
                else -> {
                    // no-op
                }
            }
        } else {
            when (asset) {
                is Movie -> {
                    val localAsset = localAssetDao.getMovieAnon(asset.id)
                        ?.copy(position = position, duration = duration)
                        ?: localAssetMapper.mapToLocalAssetAnon(asset)
                            .copy(position = position, duration = duration)
                    localAssetDao.insertOrUpdateAnon(localAsset)
                }
                is Episode -> {
                    val localAsset = localAssetMapper.mapToLocalAssetAnon(asset)
                        .copy(
                            position = position,
                            duration = duration,
                        )
                    localAssetDao.insertOrUpdateAnon(localAsset)
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    override suspend fun updateList(domainAssets: List<Asset>, loggedInUser: Boolean) {
        if (loggedInUser) {
            // Each supported type is mapped with no extra copy, and filterNotNull drops
            // unsupported types; an empty input still reaches the DAO as an empty list. No
            // isLiveContent check runs here, unlike the single-item updates.
            val localAssets = domainAssets.map {
                when (it) {
                    is Movie -> localAssetMapper.mapToLocalAssetUser(it)
                    is Show -> localAssetMapper.mapToLocalAssetUser(it)
                    is Channel -> localAssetMapper.mapToLocalAssetUser(it)
                    is Episode -> localAssetMapper.mapToLocalAssetUser(it)
                    else -> null
                }
            }.filterNotNull()
            localAssetDao.insertOrUpdateListUser(localAssets)
        } else {
            val localAssets = domainAssets.map {
                when (it) {
                    is Movie -> localAssetMapper.mapToLocalAssetAnon(it)
                    is Show -> localAssetMapper.mapToLocalAssetAnon(it)
                    is Channel -> localAssetMapper.mapToLocalAssetAnon(it)
                    is Episode -> localAssetMapper.mapToLocalAssetAnon(it)
                    else -> null
                }
            }.filterNotNull()
            localAssetDao.insertOrUpdateListAnon(localAssets)
        }
    }

    /**
     * True only for a Movie whose isLive is set; every other asset type counts as not live.
     */
    private val Asset.isLiveContent: Boolean
        get() = this is Movie && this.isLive
}

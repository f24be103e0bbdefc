// Copies of stored rows and domain movies with a new playback position (and duration), under the names
// LocalDataSourceImpl uses for them (position = watchedPosition, duration = totalDuration/duration).
package app1001.common.data.local.datasource

import app1001.common.data.local.model.AnonLocalAssetEntity
import app1001.common.data.local.model.UserLocalAssetEntity
import app1001.common.domain.model.Movie

/** The row with the given playback position and total duration; every other column is kept. */
internal fun UserLocalAssetEntity.copy(position: Long, duration: Long): UserLocalAssetEntity =
    copy(watchedPosition = position, totalDuration = duration)

/** The row with the given playback position and total duration; every other column is kept. */
internal fun AnonLocalAssetEntity.copy(position: Long, duration: Long): AnonLocalAssetEntity =
    copy(watchedPosition = position, totalDuration = duration)

/** The movie with the given playback position (0 = not started); every other field is kept. */
internal fun Movie.copy(position: Long): Movie = copy(watchedPosition = position)

/*
 * Room database with two tables of the same shape, one for anonymous and one for signed-in assets.
 * Converters is registered for their non-primitive columns, and one DAO gives access to both
 * tables.
 */
package app1001.common.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app1001.common.data.local.dao.LocalAssetDao
import app1001.common.data.local.model.AnonLocalAssetEntity
import app1001.common.data.local.model.UserLocalAssetEntity

@Database(
    entities = [
        AnonLocalAssetEntity::class,
        UserLocalAssetEntity::class,
    ],
    version = 4,
    exportSchema = true,
)
@TypeConverters(
    value = [
        Converters::class,
    ],
)
abstract class LocalDatabase : RoomDatabase() {
    abstract fun assetDao(): LocalAssetDao
}

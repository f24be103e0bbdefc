/*
 * Builds the app-wide Room database for local assets and provides its DAO and the local data
 * source implementations through Hilt. The companion object holds the schema migrations from 7→8
 * through 10→11, and provideLocalDatabase registers all of them in one builder chain. Room runs
 * them in sequence when an older file is opened, so a version-8 database passes through 8→9, 9→10
 * and 10→11. The abstract @Binds methods map implementation classes onto the
 * UserLibraryRepository, UserSession and UserEventTracker interfaces, so consumers inject only the
 * interfaces.
 */
package app1001.common.data.local.di

import android.content.Context
import android.os.Debug
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app1001.common.data.local.LocalDatabase
import app1001.common.data.local.dao.LocalAssetDao
import app1001.common.data.local.datasource.LocalAnalyticsDataSourceHelperImpl
import app1001.common.data.local.datasource.LocalDataSourceImpl
import app1001.common.data.local.datasource.LocalUserAuthDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import app.user.UserEventTracker
import app.user.UserLibraryRepository
import app.user.UserSession

@Module
@InstallIn(SingletonComponent::class)
abstract class LocalModule {

    companion object {
        /**
         * File name Room opens in the app's database directory; changing it starts a new empty
         * database rather than migrating the old one.
         */
        private const val DATABASE_NAME = "local_asset"

        /**
         * Adds cue_points to both the user and the anonymous table; a NOT NULL column added by
         * ALTER needs a DEFAULT, so existing rows get '[]'.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_local_asset ADD COLUMN cue_points TEXT NOT NULL DEFAULT '[]'")
                database.execSQL("ALTER TABLE anon_local_asset ADD COLUMN cue_points TEXT NOT NULL DEFAULT '[]'")
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both statements share one try, so if the user table's drop throws, the anon
                // table's drop is skipped and the migration still completes without error.
                try {
                    database.execSQL("ALTER TABLE user_local_asset DROP COLUMN cue_points")
                    database.execSQL("ALTER TABLE anon_local_asset DROP COLUMN cue_points")
                } catch (e: Throwable) {
                    // Errors of this schema change are ignored
                }
            }
        }

        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // The column is declared TEXT, so existing rows hold the string 'false' rather
                    // than a numeric boolean.
                    database.execSQL("ALTER TABLE user_local_asset ADD COLUMN 'is_premium' TEXT NOT NULL DEFAULT 'false'")
                    database.execSQL("ALTER TABLE anon_local_asset ADD COLUMN 'is_premium' TEXT NOT NULL DEFAULT 'false'")
                } catch (e: Throwable) {
                    // Errors of this schema change are ignored
                }
            }
        }

        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE user_local_asset ADD COLUMN 'genres' TEXT NOT NULL DEFAULT ''")
                    database.execSQL("ALTER TABLE anon_local_asset ADD COLUMN 'genres' TEXT NOT NULL DEFAULT ''")
                } catch (e: Throwable) {
                    // Errors of this schema change are ignored
                }
            }
        }

        @Provides
        @Singleton
        fun provideLocalDatabase(@ApplicationContext context: Context): LocalDatabase {
            val databaseBuilder = Room.databaseBuilder(
                context,
                LocalDatabase::class.java,
                DATABASE_NAME
            )
                .addMigrations(MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11)
                .fallbackToDestructiveMigration()

            // Main-thread queries are only allowed while a debugger is attached
            if (Debug.isDebuggerConnected()) {
                databaseBuilder.allowMainThreadQueries()
            }

            return databaseBuilder.build()
        }

        /**
         * Unscoped, so each injection calls assetDao() again, but always on the single database
         * instance.
         */
        @Provides
        fun provideLocalAssetDao(db: LocalDatabase): LocalAssetDao = db.assetDao()
    }

    /**
     * This binding adds no scope, so a new LocalDataSourceImpl is created per injection unless the
     * class declares its own scope.
     */
    @Binds
    abstract fun bindLocalDataSource(localDataSource: LocalDataSourceImpl): UserLibraryRepository

    /**
     * Scoped to the singleton component, so every consumer of UserSession shares one
     * LocalUserAuthDataSourceImpl.
     */
    @Binds
    @Singleton
    abstract fun bindLocalUserAccountDataSource(localUserAccountDataSource: LocalUserAuthDataSourceImpl): UserSession

    @Binds
    abstract fun bindLocalAnalyticsDataSourceHelper(localUserAccountDataSource: LocalAnalyticsDataSourceHelperImpl): UserEventTracker


}

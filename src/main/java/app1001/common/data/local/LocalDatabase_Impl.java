/*
 * Room database implementation holding two tables of locally stored assets, anon_local_asset and
 * user_local_asset, which share one 19-column schema keyed by asset_id. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates those tables at schema version
 * 17, and the helper itself is built by the factory the configuration supplies. assetDao builds a
 * single DAO per database on first use, and clearAllTables empties both tables. The invalidation
 * tracker watches both tables so that observers of either one hear about changes.
 */
package app1001.common.data.local;

import ai.r_2;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;

import app1001.common.data.local.dao.LocalAssetDao;
import app1001.common.data.local.dao.LocalAssetDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


public final class LocalDatabase_Impl extends LocalDatabase {

    /**
     * Declared volatile so the double-checked initialization in assetDao publishes a fully built
     * DAO to other threads.
     */
    private volatile LocalAssetDao _localAssetDao;

    @Override
    public LocalAssetDao assetDao() {
        // Fast path without locking; the second null check inside synchronized stops two threads
        // from each creating a DAO, so every caller gets the same instance.
        if (this._localAssetDao != null) {
            return this._localAssetDao;
        }
        synchronized (this) {
            if (this._localAssetDao == null) {
                this._localAssetDao = new LocalAssetDao_Impl(this);
            }
            return this._localAssetDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction, so a failure in either rolls back both and no table
        // is left half cleared.
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `anon_local_asset`");
            writableDatabase.execSQL("DELETE FROM `user_local_asset`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failed delete: it ends the transaction, forces a full WAL
            // checkpoint so the deletions reach the main database file, and VACUUMs to shrink the
            // file only when no outer transaction is still open, because SQLite cannot VACUUM
            // inside a transaction.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are mapped; the trailing names are the
        // tables whose changes are tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "anon_local_asset", "user_local_asset");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 17 is the schema version; the two strings after the delegate are the identity hash and
        // the legacy hash that Room compares with the value stored in room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Both asset tables have identical columns; mpegStreamDetails and genres are the
                // only nullable ones, and IF NOT EXISTS makes running this again harmless.
                db.execSQL("CREATE TABLE IF NOT EXISTS `anon_local_asset` (`asset_id` TEXT NOT NULL, `show_id` TEXT NOT NULL, `season_id` TEXT NOT NULL, `season_number` INTEGER NOT NULL, `episode_number` INTEGER NOT NULL, `watched_position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `last_watched_at` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `images` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `subtype` TEXT NOT NULL, `premiumContentType` TEXT NOT NULL, `mpegStreamDetails` TEXT, `genres` TEXT, `isFamilySafe` INTEGER NOT NULL, `requiredConsentCode` TEXT NOT NULL, PRIMARY KEY(`asset_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_local_asset` (`asset_id` TEXT NOT NULL, `show_id` TEXT NOT NULL, `season_id` TEXT NOT NULL, `season_number` INTEGER NOT NULL, `episode_number` INTEGER NOT NULL, `watched_position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `last_watched_at` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `images` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `subtype` TEXT NOT NULL, `premiumContentType` TEXT NOT NULL, `mpegStreamDetails` TEXT, `genres` TEXT, `isFamilySafe` INTEGER NOT NULL, `requiredConsentCode` TEXT NOT NULL, PRIMARY KEY(`asset_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with a fixed id holding the identity hash;
                // on later opens it must match the constructor's hash, or opening fails with an
                // integrity error.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '78e8cc76b1075a55cc619c7c1a1e9249')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `anon_local_asset`");
                db.execSQL("DROP TABLE IF EXISTS `user_local_asset`");
                // Callbacks are only touched through getClass(), which throws on a null entry; no
                // callback method is invoked when tables are dropped.
                List callbacks = LocalDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Same loop on creation: each callback is null-checked and db goes to r_2.s, but
                // no callback method runs.
                List callbacks = LocalDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.getClass();
                        r_2.s(db, "db");
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and the invalidation tracker set up on it before any
                // callback's onOpen runs, so callbacks see a ready tracker.
                LocalDatabase_Impl.this.mDatabase = db;
                LocalDatabase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = LocalDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.getClass();
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Before migrations run, FTS sync triggers are dropped; this schema declares no
                // FTS tables of its own.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns for anon_local_asset, as Column(name, type, notNull,
                // primaryKeyPosition, default, createdFrom); only asset_id has position 1, so it
                // is the sole primary key, and the capacity 19 matches the column count.
                HashMap hashMap = new HashMap<>(19);
                hashMap.put("asset_id", new TableInfo.Column("asset_id", "TEXT", true, 1, null, 1));
                hashMap.put("show_id", new TableInfo.Column("show_id", "TEXT", true, 0, null, 1));
                hashMap.put("season_id", new TableInfo.Column("season_id", "TEXT", true, 0, null, 1));
                hashMap.put("season_number", new TableInfo.Column("season_number", "INTEGER", true, 0, null, 1));
                hashMap.put("episode_number", new TableInfo.Column("episode_number", "INTEGER", true, 0, null, 1));
                hashMap.put("watched_position", new TableInfo.Column("watched_position", "INTEGER", true, 0, null, 1));
                hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap.put("last_watched_at", new TableInfo.Column("last_watched_at", "INTEGER", true, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
                hashMap.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
                hashMap.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 0, null, 1));
                hashMap.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
                hashMap.put("subtype", new TableInfo.Column("subtype", "TEXT", true, 0, null, 1));
                hashMap.put("premiumContentType", new TableInfo.Column("premiumContentType", "TEXT", true, 0, null, 1));
                hashMap.put("mpegStreamDetails", new TableInfo.Column("mpegStreamDetails", "TEXT", false, 0, null, 1));
                hashMap.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, 1));
                hashMap.put("isFamilySafe", new TableInfo.Column("isFamilySafe", "INTEGER", true, 0, null, 1));
                hashMap.put("requiredConsentCode", new TableInfo.Column("requiredConsentCode", "TEXT", true, 0, null, 1));
                // The empty sets mean no foreign keys or indices are expected; this expected table
                // is compared with what TableInfo.read finds in the live database.
                TableInfo _existingAnonLocalAsset = new TableInfo("anon_local_asset", hashMap, new HashSet<>(0), new HashSet<>(0));
                TableInfo _infoAnonLocalAsset = TableInfo.read(db, "anon_local_asset");
                // A mismatch returns an invalid result describing both expected and found tables
                // rather than throwing here, and the second table is then not checked.
                if (!_existingAnonLocalAsset.equals(_infoAnonLocalAsset)) {
                    return new RoomOpenHelper.ValidationResult(false, "anon_local_asset(app1001.common.data.local.model.AnonLocalAssetEntity).\n Expected:\n" + _existingAnonLocalAsset + "\n Found:\n" + _infoAnonLocalAsset);
                }
                // user_local_asset is checked against the same 19 column definitions as the first
                // table.
                HashMap hashMap2 = new HashMap<>(19);
                hashMap2.put("asset_id", new TableInfo.Column("asset_id", "TEXT", true, 1, null, 1));
                hashMap2.put("show_id", new TableInfo.Column("show_id", "TEXT", true, 0, null, 1));
                hashMap2.put("season_id", new TableInfo.Column("season_id", "TEXT", true, 0, null, 1));
                hashMap2.put("season_number", new TableInfo.Column("season_number", "INTEGER", true, 0, null, 1));
                hashMap2.put("episode_number", new TableInfo.Column("episode_number", "INTEGER", true, 0, null, 1));
                hashMap2.put("watched_position", new TableInfo.Column("watched_position", "INTEGER", true, 0, null, 1));
                hashMap2.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("last_watched_at", new TableInfo.Column("last_watched_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap2.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
                hashMap2.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
                hashMap2.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 0, null, 1));
                hashMap2.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
                hashMap2.put("subtype", new TableInfo.Column("subtype", "TEXT", true, 0, null, 1));
                hashMap2.put("premiumContentType", new TableInfo.Column("premiumContentType", "TEXT", true, 0, null, 1));
                hashMap2.put("mpegStreamDetails", new TableInfo.Column("mpegStreamDetails", "TEXT", false, 0, null, 1));
                hashMap2.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, 1));
                hashMap2.put("isFamilySafe", new TableInfo.Column("isFamilySafe", "INTEGER", true, 0, null, 1));
                hashMap2.put("requiredConsentCode", new TableInfo.Column("requiredConsentCode", "TEXT", true, 0, null, 1));
                TableInfo _existingUserLocalAsset = new TableInfo("user_local_asset", hashMap2, new HashSet<>(0), new HashSet<>(0));
                TableInfo _infoUserLocalAsset = TableInfo.read(db, "user_local_asset");
                if (!_existingUserLocalAsset.equals(_infoUserLocalAsset)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_local_asset(app1001.common.data.local.model.UserLocalAssetEntity).\n Expected:\n" + _existingUserLocalAsset + "\n Found:\n" + _infoUserLocalAsset);
                }
                // Valid only when both tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "78e8cc76b1075a55cc619c7c1a1e9249", "a27df8ca6600fc0740a3c4b2b713035c");
        // The helper is built from the app context and the configured database name, with the
        // delegate above as its callback.
        Context context = config.context;
        r_2.s(context, "context");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(config.name);
        builder.callback(_openCallback);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are generated, so none need specs.
        return new ArrayList<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO class to the converter classes it requires, as LocalAssetDao_Impl reports
        // them.
        HashMap _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(LocalAssetDao.class, LocalAssetDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}

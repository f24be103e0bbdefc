/*
 * Stores and reads local asset rows in two tables with the same nineteen columns, anon_local_asset
 * and user_local_asset, and every operation is written once for each table with the same logic.
 * Writes send entities through INSERT OR REPLACE adapters, or run a shared DELETE statement,
 * inside an explicit transaction. Reads bind a pooled query, walk a cursor by named column indexes
 * and rebuild entities, using Converters to turn images, premium type, stream details and genres
 * to and from text. One-shot reads release their query after the single run, while the observe
 * methods keep their bound query for repeated runs and release it in finalize. Each call() opens a
 * Sentry child span under the current span when there is one and finishes it when the work ends.
 */
package app1001.common.data.local.dao;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app1001.common.data.local.Converters;
import app1001.common.data.local.model.AnonLocalAssetEntity;
import app1001.common.data.local.model.UserLocalAssetEntity;
import app1001.common.domain.model.Genre;
import app1001.common.domain.model.Image;
import app1001.common.domain.model.StreamDetails;
import app1001.common.domain.model.subscription.PremiumContentType;

import kotlinx.coroutines.flow.Flow;

import app.navigation.NavHostKt;

import kotlin.coroutines.Continuation;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import cursors.TestTagModifier;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements LocalAssetDao over one RoomDatabase and keeps no per-call state: the two insert
 * adapters and two delete statements built in the constructor are reused by every call, while each
 * method creates its own query object, cursor, cancellation signal and span. A trailing
 * Continuation parameter follows the Kotlin convention for suspend functions, so those methods
 * pass their Callable and the continuation to NavHostKt and return whatever it returns. The Flow
 * methods pass their Callable to NavHostKt.createFlow instead and return at once without touching
 * the database.
 */
public final class LocalAssetDao_Impl implements LocalAssetDao {
  /**
   * The database that every transaction, shared statement and query in this class runs against.
   * The adapters and delete statements receive it in the constructor, so all writes and reads made
   * through one instance of this class act on this same database.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper for anon_local_asset, shared by insertOrUpdateAnon and insertOrUpdateListAnon.
   * Its bind method below fills the nineteen placeholders of its INSERT OR REPLACE statement from
   * one AnonLocalAssetEntity, so a single entity and each element of a list are written the same
   * way.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAnonLocalAssetEntity;

  /**
   * Insert helper for user_local_asset, with the same SQL apart from the table name and the same
   * binding. Because the mapping is written out twice, a column added to one table's insert must
   * also be added to the other adapter and to every cursor reader that rebuilds that table's
   * entities.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserLocalAssetEntity;

  /**
   * Delete-all statement for anon_local_asset, used only by deleteAllAnon. Each call acquires it,
   * runs it and releases it, so the prepared statement is kept by this helper and reused across
   * calls rather than prepared again each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAnon;

  /**
   * Delete-all statement for user_local_asset, used only by deleteAllUser; clearing one table
   * through these statements never touches the other table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUser;

  /**
   * Creates the four statement helpers once for this DAO instance, all tied to the given database.
   * The SQL each returns from createQuery is fixed text, and for the two insert adapters its
   * column order is the contract that the position numbers used in bind must follow.
   */
  public LocalAssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for anon_local_asset. INSERT OR REPLACE means that when the new row collides with an
    // existing one on the table's primary key or a unique constraint, SQLite deletes the old row
    // and inserts the new one, so writing an asset again overwrites all nineteen columns instead
    // of failing. Any field the caller leaves at a default therefore replaces what was stored
    // before; there is no partial update of only the changed fields.
    this.__insertionAdapterOfAnonLocalAssetEntity = new EntityInsertionAdapter<AnonLocalAssetEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions: asset_id 1, show_id 2, season_id 3,
        // season_number 4, episode_number 5, watched_position 6, duration 7, last_watched_at 8,
        // title 9, subtitle 10, images 11, asset_type 12, is_favorite 13, subtype 14,
        // premiumContentType 15, mpegStreamDetails 16, genres 17, isFamilySafe 18 and
        // requiredConsentCode 19. The nineteen question marks must stay equal in count to these
        // columns.
        return "INSERT OR REPLACE INTO `anon_local_asset` (`asset_id`,`show_id`,`season_id`,`season_number`,`episode_number`,`watched_position`,`duration`,`last_watched_at`,`title`,`subtitle`,`images`,`asset_type`,`is_favorite`,`subtype`,`premiumContentType`,`mpegStreamDetails`,`genres`,`isFamilySafe`,`requiredConsentCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement by position. Each nullable text getter is checked on
      // its own so that a null becomes SQL NULL through bindNull instead of reaching bindString,
      // while the five numeric fields and the two flags are bound directly and have no null path
      // at all.
      @Override
      public void bind(SupportSQLiteStatement statement, AnonLocalAssetEntity entity) {
        // The entity id becomes asset_id. If it is null the stored row has a NULL asset_id, and no
        // lookup in this class can find that row again, because each of them compares asset_id
        // with a bound value and a comparison with NULL is never true in SQL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getShowId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getShowId());
        }
        if (entity.getSeasonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSeasonId());
        }
        // season_number, episode_number, watched_position, duration and last_watched_at come from
        // primitive getters, so this adapter never writes NULL into these five columns; the
        // readers rely on that when they fetch them with getInt and getLong and no null check.
        statement.bindLong(4, entity.getSeasonNumber());
        statement.bindLong(5, entity.getEpisodeNumber());
        statement.bindLong(6, entity.getWatchedPosition());
        // getTotalDuration feeds the column named duration and, on the next line,
        // getBookmarkUpdateDate feeds last_watched_at. The getter and column names differ, so a
        // rename on either side has to keep this pairing, the matching cursor lookups and the
        // constructor argument order in step.
        statement.bindLong(7, entity.getTotalDuration());
        statement.bindLong(8, entity.getBookmarkUpdateDate());
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTitle());
        }
        // getDescription is stored in the subtitle column; every entity reader passes the subtitle
        // text back into the description position of the entity constructor, next to the title,
        // and both are Strings, so swapping these two positions would compile but mix up the
        // fields.
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDescription());
        }
        // One shared Converters instance serves all four structured fields of this entity: images
        // at position 11, premium content type at 15, stream details at 16 and genres at 17, each
        // turned into text before binding.
        final Converters _converters = Converters.INSTANCE;
        // The images list is turned into text by fromList, and only a null result from that
        // converter puts NULL into the images column. What an empty list or a null list becomes is
        // therefore decided inside Converters, not here.
        final String _tmp = _converters.fromList(entity.getImages());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        // getType supplies asset_type, the second condition of every getEpisode, getMovie and
        // getWatchedEpisodes query. A row stored with a null type can't be found by those lookups,
        // whatever type is passed, because the stored NULL never compares equal to the bound
        // value.
        if (entity.getType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getType());
        }
        // Booleans are stored as integers: true writes 1 and false writes 0. The favorite queries
        // select is_favorite=1, so they match exactly the rows this line wrote as true; a row
        // written here with false is left out of every favorites result.
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        if (entity.getSubtype() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSubtype());
        }
        // Premium type follows the same steps as images: convert to text first, then write NULL
        // only when the converter returned null. The readers turn this column back with
        // toPremiumContentType, so the two converter methods have to agree on the text they
        // exchange.
        final String _tmp_2 = _converters.fromPremiumContentType(entity.getPremiumContentType());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        // Stream details are written as text made by fromStreamingDetails and read back by
        // toStreamingDetails in every entity reader; the NULL branch here is taken only when the
        // converter itself returns null.
        final String _tmp_3 = _converters.fromStreamingDetails(entity.getMpegStreamDetails());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        // Genres are stored as text from fromGenre at position 17 and restored by toGenre in every
        // entity reader, so the text layout these two methods share is what the genres column
        // holds.
        final String _tmp_4 = _converters.fromGenre(entity.getGenres());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        // isFamilySafe is stored like is_favorite, 1 for true and 0 for false, and the readers
        // turn any nonzero value back into true.
        final int _tmp_5 = entity.isFamilySafe() ? 1 : 0;
        statement.bindLong(18, _tmp_5);
        // requiredConsentCode fills the last placeholder, 19. A column added after it needs a
        // twentieth name and question mark in createQuery, a bind call with index 20, a cursor
        // lookup and a constructor argument in every entity reader.
        if (entity.getRequiredConsentCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getRequiredConsentCode());
        }
      }
    };
    // Adapter for user_local_asset. Its SQL differs from the anon adapter only in the table name
    // and its binding is identical, so a row written through this adapter always lands in
    // user_local_asset, and the same asset can exist in both tables with different values.
    this.__insertionAdapterOfUserLocalAssetEntity = new EntityInsertionAdapter<UserLocalAssetEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nineteen columns in the same order as the anon adapter, so the position list given
        // there applies here too, and the user readers look up the same column names.
        return "INSERT OR REPLACE INTO `user_local_asset` (`asset_id`,`show_id`,`season_id`,`season_number`,`episode_number`,`watched_position`,`duration`,`last_watched_at`,`title`,`subtitle`,`images`,`asset_type`,`is_favorite`,`subtype`,`premiumContentType`,`mpegStreamDetails`,`genres`,`isFamilySafe`,`requiredConsentCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds a UserLocalAssetEntity exactly as the anon bind handles an AnonLocalAssetEntity:
      // text fields get NULL when absent, the five numbers and two flags are bound directly, and
      // images, premium type, stream details and genres are written as converter text.
      @Override
      public void bind(SupportSQLiteStatement statement, UserLocalAssetEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getShowId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getShowId());
        }
        if (entity.getSeasonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSeasonId());
        }
        // Numeric positions 4 to 8 are bound without null handling; total duration goes to
        // duration and bookmark update date to last_watched_at, as in the anon adapter.
        statement.bindLong(4, entity.getSeasonNumber());
        statement.bindLong(5, entity.getEpisodeNumber());
        statement.bindLong(6, entity.getWatchedPosition());
        statement.bindLong(7, entity.getTotalDuration());
        statement.bindLong(8, entity.getBookmarkUpdateDate());
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDescription());
        }
        final Converters _converters = Converters.INSTANCE;
        final String _tmp = _converters.fromList(entity.getImages());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        if (entity.getType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getType());
        }
        // The favorite flag becomes 1 or 0, which is what observeFavoritesUser and
        // getFavoritesUser compare against with is_favorite=1.
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        if (entity.getSubtype() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSubtype());
        }
        final String _tmp_2 = _converters.fromPremiumContentType(entity.getPremiumContentType());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        final String _tmp_3 = _converters.fromStreamingDetails(entity.getMpegStreamDetails());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        final String _tmp_4 = _converters.fromGenre(entity.getGenres());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        // isFamilySafe becomes 1 or 0 at position 18, followed only by the consent code at
        // position 19.
        final int _tmp_5 = entity.isFamilySafe() ? 1 : 0;
        statement.bindLong(18, _tmp_5);
        if (entity.getRequiredConsentCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getRequiredConsentCode());
        }
      }
    };
    // Delete-all for anon_local_asset. The statement has no placeholders, so the acquired
    // statement can be executed again without binding anything; it removes every row of that table
    // and leaves user_local_asset unchanged.
    this.__preparedStmtOfDeleteAllAnon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM anon_local_asset";
        return _query;
      }
    };
    // Delete-all for user_local_asset, the counterpart used by deleteAllUser; running it has no
    // effect on anonymous rows.
    this.__preparedStmtOfDeleteAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_local_asset";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one anonymous row. The work is wrapped in a Callable and passed with the
   * continuation to NavHostKt.runInTransaction, and the object that helper returns is returned
   * unchanged as this method's result.
   */
  @Override
  public Object insertOrUpdateAnon(final AnonLocalAssetEntity localAsset,
      final Continuation<? super Unit> continuation) {
    // Besides going through runInTransaction, the callable opens its own transaction with
    // beginTransaction and endTransaction, so the single insert is bracketed by that transaction
    // inside call().
    return NavHostKt.runInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Tracing is optional: when there is no current Sentry span the child span stays null and
        // each later use of it is guarded, so the database work runs the same way with tracing on
        // or off.
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          // The child span gets the operation db.sql.room and the DAO interface name as its
          // description; every call() in this class passes these same two strings to startChild.
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        // The transaction starts before the insert so that the success mark and endTransaction
        // below commit or roll back exactly this write.
        __db.beginTransaction();
        try {
          // The adapter binds the entity into its INSERT OR REPLACE and executes it. If it throws,
          // the success mark and the OK status are skipped and control goes straight to the
          // finally block.
          __insertionAdapterOfAnonLocalAssetEntity.insert(localAsset);
          // Marked successful only after insert returned. If an exception skips this line,
          // endTransaction in the finally block rolls back instead of committing, and the span
          // gets no OK status, so a failed write leaves no partial change and is finished without
          // that status.
          __db.setTransactionSuccessful();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.setStatus(SpanStatus.OK);
          }
          // Unit.INSTANCE is the Kotlin value returned when a suspend function has no result to
          // give back.
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on success and on failure; it commits when the transaction was
          // marked successful and rolls back otherwise. The span is finished afterwards, so its
          // duration covers the insert and the commit.
          __db.endTransaction();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }
    }, continuation);
  }

  /**
   * Writes a whole list of anonymous rows in one transaction, with the same tracing and result
   * handling as insertOrUpdateAnon.
   */
  @Override
  public Object insertOrUpdateListAnon(final List<AnonLocalAssetEntity> localAssetList,
      final Continuation<? super Unit> continuation) {
    return NavHostKt.runInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        __db.beginTransaction();
        try {
          // The adapter binds and executes one INSERT OR REPLACE for each element inside this
          // single transaction. If the third of three elements throws, the first two are rolled
          // back with it, so the table receives the whole list or none of it. Two elements with
          // the same primary key leave only the later one, since its insert replaces the earlier
          // row; an empty list commits a transaction that changed nothing.
          __insertionAdapterOfAnonLocalAssetEntity.insert(localAssetList);
          __db.setTransactionSuccessful();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces one row in user_local_asset, with the same transaction, tracing and result
   * handling as insertOrUpdateAnon.
   */
  @Override
  public Object insertOrUpdateUser(final UserLocalAssetEntity localAsset,
      final Continuation<? super Unit> continuation) {
    return NavHostKt.runInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        __db.beginTransaction();
        try {
          // The user adapter writes into user_local_asset only, so an anonymous row with the same
          // asset id is neither read nor changed by this call.
          __insertionAdapterOfUserLocalAssetEntity.insert(localAsset);
          __db.setTransactionSuccessful();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }
    }, continuation);
  }

  /**
   * Writes a list into user_local_asset in one transaction with the same all-or-nothing rule as
   * insertOrUpdateListAnon.
   */
  @Override
  public Object insertOrUpdateListUser(final List<UserLocalAssetEntity> localAssetList,
      final Continuation<? super Unit> continuation) {
    return NavHostKt.runInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        __db.beginTransaction();
        try {
          // One INSERT OR REPLACE runs for each element; a failure part way rolls back every
          // earlier element of this list, and among duplicate keys the last element wins.
          __insertionAdapterOfUserLocalAssetEntity.insert(localAssetList);
          __db.setTransactionSuccessful();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }
    }, continuation);
  }

  /**
   * Removes every anonymous row in one transaction. The shared delete statement is borrowed for
   * the length of the call and handed back at the end.
   */
  @Override
  public Object deleteAllAnon(final Continuation<? super Unit> continuation) {
    return NavHostKt.runInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back to its helper even when beginTransaction itself throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAnon.acquire();
        try {
          // beginTransaction sits inside the outer try, so any failure between acquiring the
          // statement and committing still reaches the release below.
          __db.beginTransaction();
          try {
            // The number of deleted rows returned by executeUpdateDelete is dropped, so an empty
            // table and a full one both end in the same successful result for the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tracing_connectedChildSpan != null) {
              _sentry_tracing_connectedChildSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            // Ending the transaction commits the delete when it was marked successful; the span is
            // finished here, before the statement is released, so its duration covers the delete
            // and the commit but not the release.
            __db.endTransaction();
            if (_sentry_tracing_connectedChildSpan != null) {
              _sentry_tracing_connectedChildSpan.finish();
            }
          }
        } finally {
          // Handing the statement back lets the next deleteAllAnon call reuse it; this runs
          // whether the delete succeeded or threw.
          __preparedStmtOfDeleteAllAnon.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes every row of user_local_asset with the same acquire, transaction and release order as
   * deleteAllAnon.
   */
  @Override
  public Object deleteAllUser(final Continuation<? super Unit> continuation) {
    return NavHostKt.runInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        // Acquired outside the transaction and released in the outer finally, as in deleteAllAnon,
        // so the statement is returned even if the transaction cannot start.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUser.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tracing_connectedChildSpan != null) {
              _sentry_tracing_connectedChildSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_tracing_connectedChildSpan != null) {
              _sentry_tracing_connectedChildSpan.finish();
            }
          }
        } finally {
          // Returns the user delete statement to its helper whatever happened above.
          __preparedStmtOfDeleteAllUser.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the anonymous favorites once as a list. It is the one-shot form of
   * observeFavoritesAnon: the query runs a single time and the result does not follow later
   * changes.
   */
  @Override
  public Object getFavoritesAnon(final Continuation<? super List<AnonLocalAssetEntity>> continuation) {
    // Only rows whose is_favorite cell is exactly 1 are returned, which is what the adapters write
    // for true. With no ORDER BY, the rows come back in no fixed order.
    final String _sql = "SELECT * FROM anon_local_asset WHERE is_favorite=1";
    // A pooled query with zero bind slots. It has to be released exactly once, which the finally
    // block of call() does after the single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A new CancellationSignal is created for each call and passed to NavHostKt.runQuery together
    // with the callable and the continuation.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return NavHostKt.runQuery(__db, _cancellationSignal, new Callable<List<AnonLocalAssetEntity>>() {
      @Override
      public List<AnonLocalAssetEntity> call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        // The cursor is opened inside call(), so the query runs when runQuery invokes the
        // callable, not when getFavoritesAnon is entered.
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          // Column positions are looked up by name once per run, before the loop, and each row is
          // then read by these indexes; the order of the columns in the table doesn't matter, only
          // their names.
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          // The list is presized to the cursor's row count. With no matching rows the loop body
          // never runs and an empty list is returned, never null.
          final List<AnonLocalAssetEntity> _result = new ArrayList<AnonLocalAssetEntity>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row one and
          // the loop stops after the last row.
          while (_cursor.moveToNext()) {
            final AnonLocalAssetEntity _item;
            final String _tmpId;
            // Each text column is checked with isNull first, so a SQL NULL becomes a Java null in
            // the entity; the same pattern repeats for show id, season id, title, subtitle, type,
            // subtype and consent code.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            // The five numeric columns are read with no null check, which matches the adapters,
            // whose bind always writes a number into each of them.
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            // The raw images text, or null for a NULL cell, goes to toList, and whatever toList
            // returns for that input is what the entity receives as its image list.
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Flags come back with != 0: a stored 1 gives true and 0 gives false. Any other
            // nonzero number would also give true, although is_favorite=1 would not select that
            // row.
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            // Arguments follow the same nineteen-column order as the INSERT, with duration passed
            // as total duration, last_watched_at as bookmark update date and subtitle as
            // description. Swapping two arguments of the same type, such as title and description,
            // would still compile but store values in the wrong fields.
            _item = new AnonLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor, finishes the span and releases the query whether
          // the mapping finished or threw, so a failure in a converter still frees all three. This
          // read path finishes the span without setting a status.
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
          // The query goes back to the pool after the only run, so this callable must not be run
          // again with it.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the user favorites once as a list, reading user_local_asset with the same filter and
   * mapping as getFavoritesAnon.
   */
  @Override
  public Object getFavoritesUser(final Continuation<? super List<UserLocalAssetEntity>> continuation) {
    // Same exact-match filter as the anon version: rows written with is_favorite true have 1 and
    // are returned; rows with 0 are not.
    final String _sql = "SELECT * FROM user_local_asset WHERE is_favorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return NavHostKt.runQuery(__db, _cancellationSignal, new Callable<List<UserLocalAssetEntity>>() {
      @Override
      public List<UserLocalAssetEntity> call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          // Presized to the row count; an empty table or no favorites gives an empty list, never
          // null.
          final List<UserLocalAssetEntity> _result = new ArrayList<UserLocalAssetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserLocalAssetEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _item = new UserLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor, span and pooled query are all freed here, in that order, after the single run.
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one anonymous row by asset id and type and returns it, or null when no row matches
   * both conditions.
   */
  @Override
  public Object getEpisodeAnon(final String assetId, final String type,
      final Continuation<? super AnonLocalAssetEntity> continuation) {
    // Both conditions must hold. For assetId "a1" and type "t", slot 1 gets 'a1' and slot 2 gets
    // 't'; a row with asset_id a1 but a different asset_type is not returned.
    final String _sql = "SELECT * FROM anon_local_asset WHERE asset_id=? AND asset_type=?";
    // Two bind slots, one for each question mark; slot numbering starts at 1, so _argIndex goes 1
    // then 2 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and asset_id = NULL is never true in SQL, so a null id
    // yields no row and the method returns null rather than failing.
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    // The same rule applies to the type: a null type matches nothing, not even rows whose
    // asset_type is itself NULL.
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return NavHostKt.runQuery(__db, _cancellationSignal, new Callable<AnonLocalAssetEntity>() {
      @Override
      public AnonLocalAssetEntity call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          final AnonLocalAssetEntity _result;
          // Only the first row is read. If several rows match, the SQL has no ORDER BY, so which
          // of them comes first is not fixed.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _result = new AnonLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
          } else {
            // With no matching row the result is null, which callers receive as the value of the
            // call.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
          // Released after the single run, together with the cursor close and span finish above.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one row of user_local_asset by asset id and type, returning it or null, with the same
   * rules as getEpisodeAnon.
   */
  @Override
  public Object getEpisodeUser(final String assetId, final String type,
      final Continuation<? super UserLocalAssetEntity> continuation) {
    final String _sql = "SELECT * FROM user_local_asset WHERE asset_id=? AND asset_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null asset id is bound as NULL and matches no row, so the result is null.
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return NavHostKt.runQuery(__db, _cancellationSignal, new Callable<UserLocalAssetEntity>() {
      @Override
      public UserLocalAssetEntity call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          final UserLocalAssetEntity _result;
          // Only the first matching row is mapped; any further matches are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _result = new UserLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
          } else {
            // No row matched both conditions, so null is returned.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every anonymous row of one show and type, played or not. Unlike
   * observeWatchedEpisodesByShowAnon there is no watched_position filter and no ordering, so a row
   * with position 0 is included and the list order is not fixed.
   */
  @Override
  public Object getWatchedEpisodesAnon(final String showId, final String type,
      final Continuation<? super List<AnonLocalAssetEntity>> continuation) {
    // Rows are selected by show_id and asset_type together; rows of the same show with another
    // type are left out.
    final String _sql = "SELECT * FROM anon_local_asset WHERE show_id=? AND asset_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null show id is bound as NULL and matches no row, so the result is an empty list.
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return NavHostKt.runQuery(__db, _cancellationSignal, new Callable<List<AnonLocalAssetEntity>>() {
      @Override
      public List<AnonLocalAssetEntity> call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          // Presized to the number of matching rows; with none the empty list is returned.
          final List<AnonLocalAssetEntity> _result = new ArrayList<AnonLocalAssetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnonLocalAssetEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _item = new AnonLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
          // Frees the cursor, span and query after the single run, as in the other one-shot
          // readers.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every user_local_asset row of one show and type, with the same absence of a watched
   * filter and ordering as getWatchedEpisodesAnon.
   */
  @Override
  public Object getWatchedEpisodesUser(final String showId, final String type,
      final Continuation<? super List<UserLocalAssetEntity>> continuation) {
    final String _sql = "SELECT * FROM user_local_asset WHERE show_id=? AND asset_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in the anon version, a null show id binds NULL and the list comes back empty.
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return NavHostKt.runQuery(__db, _cancellationSignal, new Callable<List<UserLocalAssetEntity>>() {
      @Override
      public List<UserLocalAssetEntity> call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          // No matching rows gives an empty list rather than null.
          final List<UserLocalAssetEntity> _result = new ArrayList<UserLocalAssetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserLocalAssetEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _item = new UserLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs the same SQL with the same bindings as getEpisodeAnon and maps the first row the same
   * way, so for equal arguments both methods return the same row.
   */
  @Override
  public Object getMovieAnon(final String assetId, final String type,
      final Continuation<? super AnonLocalAssetEntity> continuation) {
    final String _sql = "SELECT * FROM anon_local_asset WHERE asset_id=? AND asset_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null asset id binds NULL and no row can match, so the result is null.
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return NavHostKt.runQuery(__db, _cancellationSignal, new Callable<AnonLocalAssetEntity>() {
      @Override
      public AnonLocalAssetEntity call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          final AnonLocalAssetEntity _result;
          // Only the first matching row is used; with no ORDER BY its choice is not fixed when
          // several rows match.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _result = new AnonLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
          } else {
            // No row matched the id and type, so null is returned.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same SQL, bindings and mapping as getEpisodeUser, so both return the same user row for equal
   * arguments.
   */
  @Override
  public Object getMovieUser(final String assetId, final String type,
      final Continuation<? super UserLocalAssetEntity> continuation) {
    final String _sql = "SELECT * FROM user_local_asset WHERE asset_id=? AND asset_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return NavHostKt.runQuery(__db, _cancellationSignal, new Callable<UserLocalAssetEntity>() {
      @Override
      public UserLocalAssetEntity call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          final UserLocalAssetEntity _result;
          // Maps the first matching row only; no match leads to the null below.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _result = new UserLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
          } else {
            // Null signals that no user row has this asset id and type.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow of anonymous rows that have a watched position above zero, newest first by
   * last_watched_at. The query has no bind slots; it is created once per call of this method and
   * reused by every run of the callable behind the Flow.
   */
  @Override
  public Flow observeLatestWatchedItemsAnon() {
    // watched_position > 0 leaves out rows with position 0. Example: positions 0, 120 and 45 with
    // last_watched_at 300, 100 and 200 give the position-45 row first, then the position-120 row;
    // the position-0 row is left out. Rows with equal timestamps have no fixed order among
    // themselves.
    final String _sql = "SELECT * FROM anon_local_asset WHERE watched_position > 0 ORDER BY last_watched_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array names anon_local_asset as the only table tied to this Flow, and the
    // callable reads only that table.
    return NavHostKt.createFlow(__db, new String[] {"anon_local_asset"}, new Callable<List<AnonLocalAssetEntity>>() {
      @Override
      public List<AnonLocalAssetEntity> call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          // Each run builds a new list, presized to the row count; with no played rows the run
          // returns an empty list.
          final List<AnonLocalAssetEntity> _result = new ArrayList<AnonLocalAssetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnonLocalAssetEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _item = new AnonLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Unlike the one-shot readers, this finally block does not release the query, because
          // the same bound query object serves every later run of call().
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }

      // The query is re-run on every table change, so it is released only with the callable.
      @Override
      public void finalize() {
        // Java calls finalize at most once, when the garbage collector reclaims the callable; at
        // that point call() can't run again, so the pooled query is handed back only then.
        _statement.release();
      }
    });
  }

  /**
   * Flow of user_local_asset rows with a watched position above zero, newest first, built the same
   * way as observeLatestWatchedItemsAnon.
   */
  @Override
  public Flow observeLatestWatchedItemsUser() {
    // Same filter and order as the anon query; rows with position 0 are left out and equal
    // timestamps have no fixed order.
    final String _sql = "SELECT * FROM user_local_asset WHERE watched_position > 0 ORDER BY last_watched_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only user_local_asset is named, so this Flow is tied to the user table alone.
    return NavHostKt.createFlow(__db, new String[] {"user_local_asset"}, new Callable<List<UserLocalAssetEntity>>() {
      @Override
      public List<UserLocalAssetEntity> call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          final List<UserLocalAssetEntity> _result = new ArrayList<UserLocalAssetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserLocalAssetEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _item = new UserLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The query is not released here; later runs reuse it, and release waits for finalize
          // below.
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the callable is reclaimed and no further run can use it.
        _statement.release();
      }
    });
  }

  /**
   * Observes one anonymous row by asset id alone, with no type filter, producing the row or null
   * on each run.
   */
  @Override
  public Flow observeWatchedMovieAnon(final String assetId) {
    // The query matches on asset_id only; when more than one row matches, only the first one
    // returned is mapped.
    final String _sql = "SELECT * FROM anon_local_asset WHERE asset_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here, and every run of the Flow queries that same id; following
    // another asset needs another call of this method. A null id binds NULL and every run returns
    // null.
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    // Tied to anon_local_asset only; the callable returns a single entity or null rather than a
    // list.
    return NavHostKt.createFlow(__db, new String[] {"anon_local_asset"}, new Callable<AnonLocalAssetEntity>() {
      @Override
      public AnonLocalAssetEntity call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          final AnonLocalAssetEntity _result;
          // Only the first row is mapped; when no row has this id the run returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _result = new AnonLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the span finished, but the bound query stays for later runs.
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }

      @Override
      public void finalize() {
        // The bound id lives in this query object, so it is released only when the callable itself
        // is reclaimed.
        _statement.release();
      }
    });
  }

  /**
   * Observes one user_local_asset row by asset id alone, giving the row or null on each run, like
   * observeWatchedMovieAnon.
   */
  @Override
  public Flow observeWatchedMovieUser(final String assetId) {
    final String _sql = "SELECT * FROM user_local_asset WHERE asset_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once for the life of the Flow; a null id makes every run return null.
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    return NavHostKt.createFlow(__db, new String[] {"user_local_asset"}, new Callable<UserLocalAssetEntity>() {
      @Override
      public UserLocalAssetEntity call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          final UserLocalAssetEntity _result;
          // First matching row only; no match gives null for that run.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _result = new UserLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }

      @Override
      public void finalize() {
        // Released only here because each run of call() needs the id still bound in this query.
        _statement.release();
      }
    });
  }

  /**
   * Observes the anonymous rows of one show that have a watched position above zero, newest first
   * by last_watched_at.
   */
  @Override
  public Flow observeWatchedEpisodesByShowAnon(final String showId) {
    // For show "s1" with rows at positions 0, 30 and 90 and last_watched_at 500, 100 and 400, a
    // run returns the position-90 row, then the position-30 row; the position-0 row is left out.
    // Rows of other shows never appear.
    final String _sql = "SELECT * FROM anon_local_asset WHERE show_id=? AND watched_position > 0 ORDER BY last_watched_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null show id binds NULL, which matches no row, so every run returns an empty list.
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    // Tied to anon_local_asset only, the single table this query reads.
    return NavHostKt.createFlow(__db, new String[] {"anon_local_asset"}, new Callable<List<AnonLocalAssetEntity>>() {
      @Override
      public List<AnonLocalAssetEntity> call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          // An empty list is returned when the show has no played rows.
          final List<AnonLocalAssetEntity> _result = new ArrayList<AnonLocalAssetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnonLocalAssetEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _item = new AnonLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }

      @Override
      public void finalize() {
        // The pooled query with its bound show id is returned only when the callable is reclaimed.
        _statement.release();
      }
    });
  }

  /**
   * Same as observeWatchedEpisodesByShowAnon, but reads user_local_asset.
   */
  @Override
  public Flow observeWatchedEpisodesByShowUser(final String showId) {
    final String _sql = "SELECT * FROM user_local_asset WHERE show_id=? AND watched_position > 0 ORDER BY last_watched_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The show id is bound once for every run; a null id gives an empty list on each run.
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    return NavHostKt.createFlow(__db, new String[] {"user_local_asset"}, new Callable<List<UserLocalAssetEntity>>() {
      @Override
      public List<UserLocalAssetEntity> call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          // Presized per run; no played rows for this show gives an empty list.
          final List<UserLocalAssetEntity> _result = new ArrayList<UserLocalAssetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserLocalAssetEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _item = new UserLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }

      @Override
      public void finalize() {
        // Released when the callable is reclaimed, since runs keep using the bound show id until
        // then.
        _statement.release();
      }
    });
  }

  /**
   * Flow form of getFavoritesAnon: same SQL and mapping, but each run produces a new list rather
   * than a single result.
   */
  @Override
  public Flow observeFavoritesAnon() {
    // Exact match on 1; rows come back in no fixed order because there is no ORDER BY.
    final String _sql = "SELECT * FROM anon_local_asset WHERE is_favorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return NavHostKt.createFlow(__db, new String[] {"anon_local_asset"}, new Callable<List<AnonLocalAssetEntity>>() {
      @Override
      public List<AnonLocalAssetEntity> call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          // No favorites gives an empty list for that run, not null.
          final List<AnonLocalAssetEntity> _result = new ArrayList<AnonLocalAssetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnonLocalAssetEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _item = new AnonLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }

      @Override
      public void finalize() {
        // Returned to the pool only when the callable is reclaimed; until then every run reuses
        // it.
        _statement.release();
      }
    });
  }

  /**
   * Flow form of getFavoritesUser over user_local_asset, with the same exact-match filter.
   */
  @Override
  public Flow observeFavoritesUser() {
    final String _sql = "SELECT * FROM user_local_asset WHERE is_favorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return NavHostKt.createFlow(__db, new String[] {"user_local_asset"}, new Callable<List<UserLocalAssetEntity>>() {
      @Override
      public List<UserLocalAssetEntity> call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final int _cursorIndexOfId = TestTagModifier.getColumnIndex(_cursor, "asset_id");
          final int _cursorIndexOfShowId = TestTagModifier.getColumnIndex(_cursor, "show_id");
          final int _cursorIndexOfSeasonId = TestTagModifier.getColumnIndex(_cursor, "season_id");
          final int _cursorIndexOfSeasonNumber = TestTagModifier.getColumnIndex(_cursor, "season_number");
          final int _cursorIndexOfEpisodeNumber = TestTagModifier.getColumnIndex(_cursor, "episode_number");
          final int _cursorIndexOfWatchedPosition = TestTagModifier.getColumnIndex(_cursor, "watched_position");
          final int _cursorIndexOfTotalDuration = TestTagModifier.getColumnIndex(_cursor, "duration");
          final int _cursorIndexOfBookmarkUpdateDate = TestTagModifier.getColumnIndex(_cursor, "last_watched_at");
          final int _cursorIndexOfTitle = TestTagModifier.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = TestTagModifier.getColumnIndex(_cursor, "subtitle");
          final int _cursorIndexOfImages = TestTagModifier.getColumnIndex(_cursor, "images");
          final int _cursorIndexOfType = TestTagModifier.getColumnIndex(_cursor, "asset_type");
          final int _cursorIndexOfIsFavorite = TestTagModifier.getColumnIndex(_cursor, "is_favorite");
          final int _cursorIndexOfSubtype = TestTagModifier.getColumnIndex(_cursor, "subtype");
          final int _cursorIndexOfPremiumContentType = TestTagModifier.getColumnIndex(_cursor, "premiumContentType");
          final int _cursorIndexOfMpegStreamDetails = TestTagModifier.getColumnIndex(_cursor, "mpegStreamDetails");
          final int _cursorIndexOfGenres = TestTagModifier.getColumnIndex(_cursor, "genres");
          final int _cursorIndexOfIsFamilySafe = TestTagModifier.getColumnIndex(_cursor, "isFamilySafe");
          final int _cursorIndexOfRequiredConsentCode = TestTagModifier.getColumnIndex(_cursor, "requiredConsentCode");
          // An empty list when the user table holds no row with is_favorite 1.
          final List<UserLocalAssetEntity> _result = new ArrayList<UserLocalAssetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserLocalAssetEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowId;
            if (_cursor.isNull(_cursorIndexOfShowId)) {
              _tmpShowId = null;
            } else {
              _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpSeasonNumber;
            _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final long _tmpWatchedPosition;
            _tmpWatchedPosition = _cursor.getLong(_cursorIndexOfWatchedPosition);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final long _tmpBookmarkUpdateDate;
            _tmpBookmarkUpdateDate = _cursor.getLong(_cursorIndexOfBookmarkUpdateDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Image> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Converters _converters = Converters.INSTANCE;
            _tmpImages = _converters.toList(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final PremiumContentType _tmpPremiumContentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumContentType);
            }
            _tmpPremiumContentType = _converters.toPremiumContentType(_tmp_2);
            final StreamDetails _tmpMpegStreamDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMpegStreamDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMpegStreamDetails);
            }
            _tmpMpegStreamDetails = _converters.toStreamingDetails(_tmp_3);
            final List<Genre> _tmpGenres;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = _converters.toGenre(_tmp_4);
            final boolean _tmpIsFamilySafe;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFamilySafe);
            _tmpIsFamilySafe = _tmp_5 != 0;
            final String _tmpRequiredConsentCode;
            if (_cursor.isNull(_cursorIndexOfRequiredConsentCode)) {
              _tmpRequiredConsentCode = null;
            } else {
              _tmpRequiredConsentCode = _cursor.getString(_cursorIndexOfRequiredConsentCode);
            }
            _item = new UserLocalAssetEntity(_tmpId,_tmpShowId,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpWatchedPosition,_tmpTotalDuration,_tmpBookmarkUpdateDate,_tmpTitle,_tmpDescription,_tmpImages,_tmpType,_tmpIsFavorite,_tmpSubtype,_tmpPremiumContentType,_tmpMpegStreamDetails,_tmpGenres,_tmpIsFamilySafe,_tmpRequiredConsentCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }

      @Override
      public void finalize() {
        // Released when the callable is reclaimed, after which no run can use the query.
        _statement.release();
      }
    });
  }

  /**
   * Observes only the favorite flag of one anonymous asset, reading a single column instead of
   * rebuilding a whole entity.
   */
  @Override
  public Flow observeFavoriteAnon(final String id) {
    // Because only is_favorite is selected, the cursor has one column, and it is read at index 0
    // below with no name lookup.
    final String _sql = "SELECT is_favorite FROM anon_local_asset WHERE asset_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The result type is the boxed Boolean so a run can produce null as well as true or false.
    return NavHostKt.createFlow(__db, new String[] {"anon_local_asset"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final Boolean _result;
          // Three outcomes: no row for the id gives null, a NULL cell gives null, and otherwise
          // the stored number is turned into true or false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL cell is mapped to a null Integer rather than read with getInt.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            final Boolean _tmp_1;
            // Example: a stored 1 gives TRUE, a stored 0 gives FALSE, and a NULL cell stays null.
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _result = _tmp_1;
          } else {
            // No row has this asset id, so the run produces null rather than false.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }

      @Override
      public void finalize() {
        // The query carrying the bound id is released only when the callable is reclaimed.
        _statement.release();
      }
    });
  }

  /**
   * Same as observeFavoriteAnon, but reads the flag from user_local_asset.
   */
  @Override
  public Flow observeFavoriteUser(final String id) {
    final String _sql = "SELECT is_favorite FROM user_local_asset WHERE asset_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once; a null id binds NULL, matches no row, and every run returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return NavHostKt.createFlow(__db, new String[] {"user_local_asset"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        ISpan _parentTransactionSpan = Sentry.getSpan();
        final ISpan _sentry_tracing_connectedChildSpan;
        if (_parentTransactionSpan != null) {
          _sentry_tracing_connectedChildSpan = _parentTransactionSpan.startChild(
              "db.sql.room",
              "app1001.common.data.local.dao.LocalAssetDao");
        } else {
          _sentry_tracing_connectedChildSpan = null;
        }
        final Cursor _cursor = NavHostKt.query(__db, _statement);
        try {
          final Boolean _result;
          // With no row the run returns null; otherwise the single column is read at index 0 as in
          // the anon version.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracing_connectedChildSpan != null) {
            _sentry_tracing_connectedChildSpan.finish();
          }
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is reclaimed, since each run reuses the bound id.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: this class lists no converter types here and reaches Converters through
   * its INSTANCE field inside the bind and read code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

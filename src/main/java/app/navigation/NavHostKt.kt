// app.navigation.NavHostKt: the coroutine entry points of Room's generated DAOs (androidx.room.CoroutinesRoom and
// DBUtil.query of room-ktx/room-runtime) under their obfuscated name, over the real RoomDatabase executors and
// invalidation tracker (room-ktx is not on the class path).
package app.navigation

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object NavHostKt {
    /** Runs a write (which opens its own transaction) on the database's transaction executor. */
    @JvmStatic
    suspend fun <R> runInTransaction(db: RoomDatabase, callable: Callable<R>): R =
        withContext(db.transactionExecutor.asCoroutineDispatcher()) { callable.call() }

    /** Runs a read on the database's query executor; cancelling the caller cancels the SQLite query. */
    @JvmStatic
    suspend fun <R> runQuery(db: RoomDatabase, cancellationSignal: CancellationSignal, callable: Callable<R>): R =
        suspendCancellableCoroutine { continuation ->
            val task = Runnable {
                try {
                    continuation.resume(callable.call())
                } catch (failure: Throwable) {
                    continuation.resumeWithException(failure)
                }
            }
            continuation.invokeOnCancellation { cancellationSignal.cancel() }
            db.queryExecutor.execute(task)
        }

    /** The cursor of a query, copied into memory when the database needs it (Room's DBUtil.query). */
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = roomQuery(db, query, false, null)

    /**
     * Runs the query once on collection and again whenever one of the tables changes (Room's invalidation
     * tracker), emitting each result.
     */
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        callbackFlow {
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    trySend(Unit)
                }
            }
            send(Unit)
            db.invalidationTracker.addObserver(observer)
            awaitClose { db.invalidationTracker.removeObserver(observer) }
        }
            .buffer(Channel.CONFLATED)
            .map { callable.call() }
            .flowOn(db.queryExecutor.asCoroutineDispatcher())
}

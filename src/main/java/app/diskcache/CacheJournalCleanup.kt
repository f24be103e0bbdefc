/*
 * Compacts a disk cache's journal while holding the cache's lock, and does nothing unless the
 * cache is initialized and not closed.
 */
package app.diskcache

import java.io.IOException
import okio.blackholeSink
import okio.buffer

fun cacheJournalCleanup(cache: DiskCache) {
    synchronized(cache) {
        if (!cache.initialized || cache.closed) {
            return
        }
        
        // A processing failure only sets a flag; the rebuild check below still runs.
        try {
            cache.processJournal()
        } catch (e: IOException) {
            cache.hasJournalError = true
        }
        
        try {
            if (cache.redundantOpCount >= 2000) {
                cache.rebuildJournal()
            }
        } catch (e: IOException) {
            cache.hasRebuildError = true
            // After a failed rebuild, journal writes go to a sink that discards them.
            cache.journalWriter = blackholeSink().buffer()
        }
    }
}

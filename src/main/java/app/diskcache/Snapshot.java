/*
 * Read view of an entry's clean files. getSource gives the path for index 0 or 1 while the view is
 * open. close releases the view once, under the journal lock.
 */
package app.diskcache;

import java.io.Closeable;

import okio.Path;

public final class Snapshot implements Closeable {
    public final Journal cache;
    public final Entry entry;
    public boolean closed;

    public Snapshot(Journal cache, Entry entry) {
        super();
        this.cache = cache;
        this.entry = entry;
    }

    public final Path getSource(int index) {
        if (!!this.closed) {
            throw new IllegalStateException("snapshot is closed".toString());
        } else {
            return (Path) this.entry.cleanFiles.get(index);
        }
    }

    @Override
    public void close() {
        // Repeated close calls do nothing, so the count is lowered only once.
        if (!this.closed) {
            this.closed = true;
            Journal journal = this.cache;
            synchronized (journal) {
                Entry entry = this.entry;
                // The last open snapshot of an entry marked writable removes that entry; with
                // other snapshots still open, removal waits.
                if (--entry.sequenceNumber == 0 && entry.writable) {
                    journal.removeEntry(entry);
                }

            }
        }
    }
}

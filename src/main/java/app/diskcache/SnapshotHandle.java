/*
 * Handle returned by CacheReader.openSnapshot. Closing it closes the wrapped Snapshot, whose own
 * flag makes repeated closes harmless.
 */
package app.diskcache;

public final class SnapshotHandle implements Handle {
    public final Snapshot snapshot;

    public SnapshotHandle(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public void close() {
        this.snapshot.close();
    }
}

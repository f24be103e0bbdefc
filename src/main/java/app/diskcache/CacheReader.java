/*
 * Finishes an editor and then opens a snapshot of the entry it edited. Both steps run under the
 * journal's lock, so no other journal operation can come between the commit and the read.
 */
package app.diskcache;

import qb.d_2;

public final class CacheReader {
    public final Editor editor;

    public CacheReader(Editor editor) {
        this.editor = editor;
    }

    public final SnapshotHandle openSnapshot() {
        Editor editor = this.editor;

        Journal journal = (Journal) editor.owner;
        Snapshot snapshot;
        synchronized (journal) {
            // A kind 0 editor commits successfully; every other kind goes through d_2.c with true
            // and is then marked closed.
            switch (editor.kind) {
                case 0:
                    editor.commit(true);
                    break;
                default:
                    d_2.c((d_2) editor.owner, editor, true);
                    editor.closed = true;
                    break;
            }

            snapshot = journal.get(((Entry) editor.source).key);
        }

        // Null when the journal has no readable snapshot for the key.
        return snapshot != null ? new SnapshotHandle(snapshot) : null;
    }
}

/*
 * Closeable type; SnapshotHandle implements it by closing its Snapshot.
 */
package app.diskcache;

import java.io.Closeable;

public interface Handle extends Closeable {

}

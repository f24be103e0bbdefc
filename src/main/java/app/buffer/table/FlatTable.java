/*
 * Final table type that adds nothing to FlatTableBase's ByteBuffer lookups.
 */
package app.buffer.table;

public final class FlatTable extends FlatTableBase {
}

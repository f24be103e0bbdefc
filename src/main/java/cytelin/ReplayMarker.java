/*
 * Marker interface with no members; implementers gain only the type.
 */
package cytelin;

public interface ReplayMarker {
}

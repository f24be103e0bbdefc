/*
 * Produces a string from a node store, with a delegating logger passed in.
 */
package cytelin;

public interface StringFormatter {
    String format(NodeStore nodeStore, DelegatingLogger delegatingLogger);
}

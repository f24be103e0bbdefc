/*
 * A SharedFlow that also exposes its current value through getValue.
 */
package app.flow.internal;

import kotlinx.coroutines.flow.SharedFlow;

public interface ReadableState extends SharedFlow {
   Object getValue();
}

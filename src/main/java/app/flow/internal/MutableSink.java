/*
 * A SharedFlow that is also a FlowCollector, so one object serves collectors and takes values
 * through emit or tryEmit.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public interface MutableSink extends SharedFlow, FlowCollector {
   @Override
   Object emit(Object value, Continuation continuation);

   void reset();

   boolean tryEmit(Object value);
}

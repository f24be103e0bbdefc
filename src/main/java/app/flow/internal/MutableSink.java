package app.flow.internal;

import kotlin.coroutines.Continuation;

/**
 * A collector that also holds a value; tryEmit tries a non-suspending emit, and reset clears it.
 */
public interface MutableSink extends ValueHolder, FlowCollector {
   @Override
   Object emit(Object value, Continuation continuation);

   void reset();

   boolean tryEmit(Object value);
}

package app.flow.internal;

import coroutines.Continuation2;

/**
 * A collector that also holds a value; tryEmit tries a non-suspending emit, and reset clears it.
 */
public interface MutableSink extends ValueHolder, FlowCollector {
   @Override
   Object emit(Object value, Continuation2 continuation);

   void reset();

   boolean tryEmit(Object value);
}

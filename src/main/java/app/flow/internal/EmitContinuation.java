/*
 * Keeps the state of a suspended emit call on the source collector. invokeSuspend saves the
 * resumed value in result and re-enters source.emit with this object, so emission continues from
 * label.
 */
package app.flow.internal;

import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowCollector source;

   public EmitContinuation(FlowCollector source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.source.emit((Object)null, this);
   }
}

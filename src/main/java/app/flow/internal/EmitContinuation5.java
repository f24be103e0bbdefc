/*
 * Keeps the state of a suspended emit on a DispatchingCollector, holding the downstream collector
 * and the value being emitted across the suspension. invokeSuspend saves the resumed value and
 * re-enters owner.emit with this object.
 */
package app.flow.internal;

import app.flow.DispatchingCollector;
import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation5 extends ContinuationImpl {
   public FlowCollector collector;
   public int label;
   public final DispatchingCollector owner;
   public Object result;
   public Object value;

   public EmitContinuation5(DispatchingCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, this);
   }
}

/*
 * Keeps the state of a suspended emit call on owner, with savedState and upstream holding values
 * that must survive the suspension. invokeSuspend stores the resumed value and re-enters
 * owner.emit with this object.
 */
package app.flow.internal;

import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation2 extends ContinuationImpl {
   public int label;
   public final FlowCollector owner;
   public Object result;
   public Object savedState;
   public FlowCollector upstream;

   public EmitContinuation2(FlowCollector owner, Continuation completion) {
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

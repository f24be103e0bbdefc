/*
 * Keeps the state of a suspended collect call on owner between suspensions. invokeSuspend stores
 * the resumed value in result and calls owner.collect again with this object, so the call
 * continues from the point saved in label.
 */
package app.flow.internal;

import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl {
   public Flow collector;
   public FlowCollector element;
   public int label;
   public final Flow owner;
   public Object result;

   public CollectContinuation(Flow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect((FlowCollector)null, this);
   }
}

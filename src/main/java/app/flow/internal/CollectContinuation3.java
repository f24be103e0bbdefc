/*
 * Keeps the state of a suspended collect call on a SharedFlow between suspensions, including a
 * caught error and a long timestamp. invokeSuspend saves the resumed value and re-enters
 * owner.collect with this object, so collection continues from the saved label.
 */
package app.flow.internal;

import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class CollectContinuation3 extends ContinuationImpl {
   public FlowCollector collector;
   public int label;
   public final SharedFlow owner;
   public Object result;
   public Throwable error;
   public SharedFlow upstream;
   public long timestamp;

   public CollectContinuation3(SharedFlow owner, Continuation completion) {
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

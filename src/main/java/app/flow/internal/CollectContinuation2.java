/*
 * Keeps the state of a suspended collect call on a MutableStateFlow between suspensions. The
 * fields hold the collector, its slot, the current value and the resume label, and invokeSuspend
 * re-enters owner.collect with this object.
 */
package app.flow.internal;

import concurrency.SelectInstance;
import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation2 extends ContinuationImpl {
   public MutableStateFlow upstream;
   public FlowCollector collector;
   public StateSlot slot;
   public SelectInstance job;
   public Object value;
   public int label;
   public final MutableStateFlow owner;
   public Object result;

   public CollectContinuation2(MutableStateFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect((Object)null, this);
   }
}

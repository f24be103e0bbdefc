package app.flow.internal;

import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the suspended state of the owner's collect call, keeping the collector and element alive
 * across suspension.
 */
public final class CollectContinuation extends ContinuationImpl {
   public CollectOwner collector;
   public FlowCollector element;
   public int label;
   public final CollectOwner owner;
   public Object result;

   public CollectContinuation(CollectOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The awaited result is stored before re-entering collect, which reads it when resuming.
      this.result = result;
      // flag the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect((Object)null, this);
   }
}

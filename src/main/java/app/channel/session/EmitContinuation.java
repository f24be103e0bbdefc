/*
 * Resume state for a suspended TransformingCollector.emit call; invokeSuspend stores the delivered
 * result and re-enters emit with a null value and itself.
 */
package app.channel.session;

import app.flow2.TransformingCollector;

import kotlin.coroutines.Continuation;

import coroutines.BaseContinuation;

public final class EmitContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final TransformingCollector collector;

   public EmitContinuation(TransformingCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the label's top bit, marking this entry as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}

/*
 * Continuation used by ContentTabsCollector.emit. invokeSuspend keeps the result and sets the high
 * bit of label. It then hands itself back to emit along with a null value.
 */
package app.show.detail;

import kotlin.coroutines.Continuation;

import gi.c_2;

public final class ModelEmitContinuation extends c_2 {
   public Object result;
   public int label;
   public final ContentTabsCollector collector;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }

   public ModelEmitContinuation(ContentTabsCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }
}

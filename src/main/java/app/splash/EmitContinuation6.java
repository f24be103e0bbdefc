/*
 * Keeps the state of a suspended emit on a TransformingCollector. invokeSuspend stores the resumed
 * value and calls owner.emit again with this object to continue from label.
 */
package app.splash;

import app.flow2.TransformingCollector;
import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation6 extends ContinuationImpl {
   public int label;
   public final TransformingCollector owner;
   public Object result;

   public EmitContinuation6(TransformingCollector owner, Continuation completion) {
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

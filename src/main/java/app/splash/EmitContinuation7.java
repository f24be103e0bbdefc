/*
 * Keeps the state of a suspended emit on a DispatchingCollector. invokeSuspend records the resumed
 * value in result and re-enters owner.emit with this object, whose label gives the resume point.
 */
package app.splash;

import app.flow.DispatchingCollector;
import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation7 extends ContinuationImpl {
   public int label;
   public final DispatchingCollector owner;
   public Object result;

   public EmitContinuation7(DispatchingCollector owner, Continuation completion) {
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

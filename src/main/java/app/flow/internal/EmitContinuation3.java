/*
 * Keeps the state of a suspended emit on a MutableSharedFlow, with upstream kept across the
 * suspension. invokeSuspend records the resumed value and calls owner.emit again with this object
 * to continue.
 */
package app.flow.internal;

import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EmitContinuation3 extends ContinuationImpl {
   public int label;
   public final MutableSharedFlow owner;
   public MutableSharedFlow upstream;
   public Object result;

   public EmitContinuation3(MutableSharedFlow owner, Continuation completion) {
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

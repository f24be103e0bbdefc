/*
 * Continuation that resumes TransformingCollector.emit. It saves the incoming result, sets the
 * highest bit of label, and passes itself back to emit with a null value.
 */
package app.show.detail;

import app.flow2.TransformingCollector;

import kotlin.coroutines.Continuation;

import gi.c_2;

public final class EmitContinuation extends c_2 {
   public Object result;
   public int label;
   public final TransformingCollector emitter;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }

   public EmitContinuation(TransformingCollector emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }
}

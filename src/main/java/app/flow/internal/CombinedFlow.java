/*
 * A Flow whose collect behaviour is chosen by kind. Kind 0 combines source with the flow in param1
 * through the Function3 in param2. Any other kind collects source through a FlowEmitAction bound
 * to a PlayerViewModel and either an Episode (kind 1) or a Context (other kinds). Each branch
 * passes COROUTINE_SUSPENDED straight up so the caller suspends, and returns Unit once collection
 * finishes.
 */
package app.flow.internal;

import android.content.Context;
import app.compose.screens.FlowEmitAction;
import app.network.pipeline.PipelineStage;
import app.player.PlayerViewModel;
import app1001.common.domain.model.Episode;
import builders.CoroutineBuilders;
import coroutine.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import dispatch.DispatcherHolder;
import functions.Function3;
import kotlin.Unit;

public final class CombinedFlow implements Flow {
   /**
    * Selects the branch in collect. Every value other than 0 and 1 takes the default branch, so
    * param1 and param2 must have the types that branch casts to.
    */
   public final int kind;
   public final Object param1;
   public final Object param2;
   public final Flow source;

   public CombinedFlow(Flow source, Object param1, Object param2, int kind) {
      this.kind = kind;
      this.source = source;
      this.param1 = param1;
      this.param2 = param2;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      Object result;
      switch(this.kind) {
      case 0:
         Flow[] flows = new Flow[]{this.source, (Flow)this.param1};
         PipelineStage stage = new PipelineStage((Function3)this.param2, (Continuation)null, 7);
         result = CoroutineBuilders.combineFlows(continuation, DispatcherHolder.ARRAY_FACTORY, stage, collector, flows);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }

         return unit;
      case 1:
         result = this.source.collect(new FlowEmitAction(collector, 5, (PlayerViewModel)this.param1, (Episode)this.param2), continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }

         return unit;
      default:
         result = this.source.collect(new FlowEmitAction(collector, 6, (PlayerViewModel)this.param1, (Context)this.param2), continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }

         return unit;
      }
   }
}

/*
 * A Flow that, when collected, collects its upstream through a ContentTabsCollector wrapping the
 * downstream collector and the view model. Mode 0 builds that collector with mode 0, and every
 * other mode builds it with mode 1.
 */
package app.show.detail;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class TabSwitchFlow implements Flow {
   public final int mode;
   public final Flow upstream;
   public final ShowDetailViewModel viewModel;

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            Object result = this.upstream.collect(new ContentTabsCollector(collector, this.viewModel, 0), continuation);
            // A COROUTINE_SUSPENDED result from upstream is returned as is so the caller suspends.
            // Any other result is replaced by Unit.
            return result == fi.a.COROUTINE_SUSPENDED ? result : unit;
         }
         default: {
            Object result = this.upstream.collect(new ContentTabsCollector(collector, this.viewModel, 1), continuation);
            return result == fi.a.COROUTINE_SUSPENDED ? result : unit;
         }
      }
   }

   public TabSwitchFlow(Flow upstream, ShowDetailViewModel viewModel, int mode) {
      super();
      this.mode = mode;
      this.upstream = upstream;
      this.viewModel = viewModel;
   }
}

package app.show.detail;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class TabSwitchFlow implements hl.g_2 {
   public final int mode;
   public final hl.g_2 upstream;
   public final ShowDetailViewModel viewModel;

   @Override
   public final Object collect(hl.h_2 collector, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      // Mode 0 and every other value differ only in the mode passed to ContentTabsCollector; any
      // value other than 0 behaves like 1.
      switch (this.mode) {
         case 0: {
            Object result = this.upstream.collect(new ContentTabsCollector(collector, this.viewModel, 0), continuation);
            // Passes suspension through; otherwise it finishes with the unit value.
            return result == fi.a.COROUTINE_SUSPENDED ? result : unit;
         }
         default: {
            Object result = this.upstream.collect(new ContentTabsCollector(collector, this.viewModel, 1), continuation);
            return result == fi.a.COROUTINE_SUSPENDED ? result : unit;
         }
      }
   }

   public TabSwitchFlow(hl.g_2 upstream, ShowDetailViewModel viewModel, int mode) {
      super();
      this.mode = mode;
      this.upstream = upstream;
      this.viewModel = viewModel;
   }
}

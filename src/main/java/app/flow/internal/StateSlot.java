/*
 * A per-collector slot for a MutableStateFlow, marked taken or free by its single _state field.
 * tryAcquire claims the slot only when _state is null and sets it to NONE. freeWaiters sets it
 * back to null so the slot can be claimed again.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import sharing.AbstractSlot;
import sharing.SlotKey;
import stateflow.StateFlows;
import widgets.DetailsWidgets;

public final class StateSlot extends AbstractSlot {
   /**
    * All reads and writes of the volatile _state go through this updater.
    */
   public static final AtomicReferenceFieldUpdater<StateSlot, Object> UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateSlot.class, Object.class, "_state");
   private volatile Object _state;

   @Override
   public final boolean tryAcquire(SlotKey key) {
      MutableStateFlow flow = (MutableStateFlow)key;
      AtomicReferenceFieldUpdater<StateSlot, Object> updater = UPDATER;
      boolean acquired;
      // a slot is free only while its state is still null
      if (updater.get(this) != null) {
         acquired = false;
      } else {
         updater.set(this, StateFlows.NONE);
         acquired = true;
      }

      return acquired;
   }

   @Override
   public final Continuation[] freeWaiters(SlotKey key) {
      MutableStateFlow flow = (MutableStateFlow)key;
      UPDATER.set(this, (Object)null);
      // There are no waiting continuations to hand back, so the shared empty array is returned.
      return DetailsWidgets.EMPTY_CONTINUATIONS;
   }
}

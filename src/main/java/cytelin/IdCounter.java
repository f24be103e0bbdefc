/*
 * Hands out ids from one lazily created, shared AtomicInteger; each nextId call increments it
 * atomically and returns the new value.
 */
package cytelin;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import helpers.SharedHelpers;

public abstract class IdCounter {
   public static final Lazy idCounter = SharedHelpers.lazyValue(CounterInitializer.INSTANCE);

   public static int nextId() {
      return ((AtomicInteger)idCounter.getValue()).incrementAndGet();
   }
}

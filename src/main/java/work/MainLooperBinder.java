/*
 * Constructing it creates a Handler bound to the main thread's Looper.
 */
package work;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperBinder extends b.a {
  public MainLooperBinder() {
    new Handler(Looper.getMainLooper());
  }
}

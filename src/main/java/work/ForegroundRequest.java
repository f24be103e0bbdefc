package work;

import android.app.PendingIntent;
import android.content.ComponentName;

import b.b_2;
import b.e_2;

public final class ForegroundRequest {
  public final e_2 listener;
  public final b_2 state;
  public final ComponentName component;
  public final PendingIntent pendingIntent;

  /**
   * The binder is stored as the state, and pendingIntent is always null.
   */
  public ForegroundRequest(e_2 b, MainLooperBinder m, ComponentName n) {
    this.listener = b;
    this.state = m;
    this.component = n;
    this.pendingIntent = null;
  }
}

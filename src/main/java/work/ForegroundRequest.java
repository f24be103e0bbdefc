/*
 * Groups a Custom Tabs service, a MainLooperBinder stored as the callback, and a component name;
 * the constructor sets the pending intent to null and no other value.
 */
package work;

import android.app.PendingIntent;
import android.content.ComponentName;

import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

public final class ForegroundRequest {
  public final ICustomTabsService listener;
  public final ICustomTabsCallback state;
  public final ComponentName component;
  public final PendingIntent pendingIntent;

  public ForegroundRequest(ICustomTabsService b, MainLooperBinder m, ComponentName n) {
    this.listener = b;
    this.state = m;
    this.component = n;
    this.pendingIntent = null;
  }
}

/*
 * Defers a startForeground call on a SystemForegroundService until run is called, with the
 * service, notification id, notification and foreground service type captured at construction. The
 * service and notification are kept as Object and Parcelable and cast back inside run. On releases
 * below API 29 the service type value is dropped and only the id and notification are passed.
 */
package work;

import android.app.Notification;
import android.os.Build;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
  public final Object service;
  public final int notificationId;
  public final Parcelable notification;
  public final int foregroundServiceType;

  public StartForegroundRunnable(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
    this.service = service;
    this.notificationId = notificationId;
    this.notification = notification;
    this.foregroundServiceType = foregroundServiceType;
  }

  @Override
  public void run() {
    // The service-type overload is only available from API 29.
    if (Build.VERSION.SDK_INT >= 29) {
      ((SystemForegroundService) service).startForeground(notificationId, (Notification) notification, foregroundServiceType);
    } else {
      ((SystemForegroundService) service).startForeground(notificationId, (Notification) notification);
    }
  }
}

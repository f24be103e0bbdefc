/*
 * An empty Binder subclass that adds no members, so its instances behave like a plain
 * android.os.Binder.
 */
package app.callbacks;

import android.os.Binder;

public final class ServiceBinder extends Binder {

}

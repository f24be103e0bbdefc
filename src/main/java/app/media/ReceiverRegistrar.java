/*
 * Registers a broadcast receiver that requires no sender permission. Broadcasts are delivered on
 * the given handler's thread, and the flags pass straight through to Context.registerReceiver.
 */
package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverRegistrar {

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler, int flags) {
        context.registerReceiver(receiver, filter, (String)null, handler, flags);
    }
}

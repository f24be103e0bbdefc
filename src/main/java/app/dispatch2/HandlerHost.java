// Holder of the Android Handler that main-thread work is posted to (HandlerDisposable, app/dispatch2, removes its posts).
package app.dispatch2;

import android.os.Handler;

public final class HandlerHost {
    public final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }
}

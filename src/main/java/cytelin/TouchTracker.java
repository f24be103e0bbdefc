/*
 * Holds touch and view observation state: a volatile recording flag for cross-thread reads, the
 * root node, the latest touch point and time, pending touches and views, and the listeners
 * registered per view. unobserveView reverses one view's registration.
 */
package cytelin;

import ai.r_2;

import android.graphics.Point;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TouchTracker {
    public volatile boolean isRecording;
    public LayoutNode2 rootNode;
    public Point lastTouchPoint;
    public Long lastTouchTime;
    public ArrayList pendingTouches = new ArrayList();
    public final ArrayList pendingViews = new ArrayList();
    public final HashMap listeners = new HashMap();

    // Detaches every listener that was registered for the view.
    public final void unobserveView(View view) {
        r_2.s(view, "view");
        // The view leaves the pending list even when it has no listeners recorded.
        this.pendingViews.remove(view);
        HashMap hashMap = this.listeners;
        ViewListeners viewListeners = (ViewListeners) hashMap.get(view);
        // An unregistered or already removed view finds no entry, so repeated calls do nothing
        // more.
        if (viewListeners != null) {
            view.getViewTreeObserver().removeOnPreDrawListener(viewListeners.preDrawListener);
            view.getViewTreeObserver().removeOnGlobalLayoutListener(viewListeners.globalLayoutListener);
            Window window = viewListeners.window;
            r_2.s(window, "$this$touchEventInterceptors");
            // The touch interceptor is removed from the window stored at registration, not the
            // view's current window.
            curtains.WindowsKt.getTouchEventInterceptors(window).remove(viewListeners.touchInterceptor);
            // The map entry goes last, after all three listeners are detached.
            hashMap.remove(view);
        }
    }
}

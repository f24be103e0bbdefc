package cytelin;

import android.view.ViewTreeObserver;
import android.view.Window;

import curtains.TouchEventInterceptor;

/**
 * The listeners that TouchTracker registers for one observed view: its tree's pre-draw and
 * global-layout listeners and the touch interceptor on the view's window.
 */
public final class ViewListeners {
    public final Window window;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public final TouchEventInterceptor touchInterceptor;

    public ViewListeners(Window window, ViewTreeObserver.OnPreDrawListener preDrawListener,
            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener, TouchEventInterceptor touchInterceptor) {
        this.window = window;
        this.preDrawListener = preDrawListener;
        this.globalLayoutListener = globalLayoutListener;
        this.touchInterceptor = touchInterceptor;
    }
}

/*
 * When the view leaves its window, this listener removes itself, removes the paired pre-draw
 * listener from the detached view's tree observer, and drops the view's id from the store's
 * viewsById map. Attaching does nothing, so a view that reattaches is no longer tracked unless it
 * is registered again.
 */
package cytelin;

import android.support.v4.media.session.TrackedViewStore;
import android.view.View;

import java.util.LinkedHashMap;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {

    public final View view;
    public final DirtyViewTracker preDrawListener;
    public final TrackedViewStore store;
    public final int viewId;

    public ViewDetachListener(View v, DirtyViewTracker preDraw, TrackedViewStore store, int id) {
        this.view = v;
        this.preDrawListener = preDraw;
        this.store = store;
        this.viewId = id;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {}

    @Override
    public final void onViewDetachedFromWindow(View v) {
        this.view.removeOnAttachStateChangeListener(this);
        v.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        ((LinkedHashMap) this.store.viewsById).remove(Integer.valueOf(this.viewId));
    }
}

/*
 * Runs before each draw of a view tree and records which views in it are dirty, keeping their hash
 * codes in a set that is rebuilt on every pre-draw pass.
 */
package cytelin;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class DirtyViewTracker implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Held weakly so the tracker does not keep the root view alive; once the root is collected,
     * each pass leaves the set empty.
     */
    public final WeakReference rootView;
    public final LinkedHashSet dirtyViewHashes;

    public DirtyViewTracker(View rootView) {
        this.rootView = new WeakReference<>(rootView);
        this.dirtyViewHashes = new LinkedHashSet<>();
    }

    // records the hash codes of all dirty views in the subtree
    public final void collectDirtyViews(View view) {
        if(view.isDirty()) {
            this.dirtyViewHashes.add(view.hashCode());
        }
        ViewGroup group = view instanceof ViewGroup ? ((ViewGroup)view) : null;
        if(group != null) {
            // Recurses depth-first into each view that dd.k0_2.m1 yields for the group, so the
            // set's insertion order is pre-order.
            for(Iterator iterator = dd.k0_2.m1(group).iterator(); iterator.hasNext();) {
                this.collectDirtyViews(((View)iterator.next()));
            }
        }
    }

    @Override
    public final boolean onPreDraw() {
        this.dirtyViewHashes.clear();
        View root = (View)this.rootView.get();
        if(root != null) {
            this.collectDirtyViews(root);
        }
        // Returning true lets the draw go ahead; the tracker only observes.
        return true;
    }
}

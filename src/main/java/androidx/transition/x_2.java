/*
 * Entry point for delayed transitions on a scene root. a() clones the given transition, or
 * AutoTransition when null, pauses the transitions already running on the root, captures start
 * values and hands the clone to a w_2 that plays it at the next pre-draw. b() returns this
 * thread's map from scene root to its running transitions, which is held only through a weak
 * reference.
 */
package androidx.transition;

import androidx.collection.ArrayMap;
import android.view.ViewGroup;


import lazy.grid.ToStringHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import tv.app1001.android.R;

public abstract class x_2 {
    public static final Transition a = new AutoTransition();
    public static final ThreadLocal b = new ThreadLocal<>();
    public static final ArrayList c = new ArrayList<>();

    /**
     * Does nothing when the root is already pending or has not been laid out yet; w_2 removes the
     * root from the pending list again.
     */
    public static void a(ViewGroup viewGroup, Transition transition) {
        final ArrayList pendingSceneRoots = x_2.c;
        if (!pendingSceneRoots.contains(viewGroup)) {
            if (viewGroup.isLaidOut()) {
                pendingSceneRoots.add(viewGroup);
                Transition clone = (transition == null ? a : transition).clone();
                final ArrayList list = (ArrayList) x_2.b().get(viewGroup);
                if (list != null) {
                    if (list.size() > 0) {
                        for (Transition runningTransition : (ArrayList<Transition>) list) {
                            runningTransition.pause(viewGroup);
                        }
                    }
                }
                if (clone != null) {
                    clone.captureValues(viewGroup, true);
                }
                ToStringHelper.check(viewGroup.getTag(R.id.transition_current_scene));
                viewGroup.setTag(R.id.transition_current_scene, null);
                if (clone != null) {
                    final w_2 transitionStarter = new w_2(viewGroup, clone);
                    viewGroup.addOnAttachStateChangeListener(transitionStarter);
                    viewGroup.getViewTreeObserver().addOnPreDrawListener(transitionStarter);
                }
            }
        }
    }

    /**
     * A new empty map is made whenever this thread has no reference yet or its map was collected,
     * so a caller should fetch the map through here each time rather than keep it.
     */
    public static ArrayMap b() {
        final ThreadLocal threadLocal = x_2.b;
        final WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            final ArrayMap runningTransitionsHashMap = (ArrayMap) weakReference.get();
            if (runningTransitionsHashMap != null) {
                return runningTransitionsHashMap;
            }
        }
        final ArrayMap runningTransitions = new ArrayMap();
        threadLocal.set(new WeakReference<>(runningTransitions));
        return runningTransitions;
    }
}

/*
 * Deferred starter for one transition on one scene root. It waits for the next pre-draw, then
 * registers the transition in this thread's running map, captures end values, resumes the
 * transitions that were already running and plays the new one. If the root detaches first, it
 * unhooks itself, resumes the running transitions and clears the transition's values without
 * playing it. Both paths remove the root from the pending list in x_2, which x_2.a checks so that
 * a root cannot get a second starter while one is pending.
 */
package androidx.transition;

import androidx.collection.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class w_2 implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Transition a;
    public final ViewGroup b;

    public w_2(ViewGroup viewGroup, Transition transition) {
        this.a = transition;
        this.b = viewGroup;
    }

    @Override
    public final boolean onPreDraw() {
        final ViewGroup sceneRoot = this.b;
        // Both listeners come off first, so whichever callback fires, this starter does its work
        // once for this root.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // When the root is no longer pending, nothing is played; returning true still lets the
        // frame draw.
        if (!x_2.c.remove(sceneRoot)) {
            return true;
        }
        final ArrayMap listToRun = x_2.b();
        ArrayList currentTransitions = (ArrayList) listToRun.get(sceneRoot);
        ArrayList previousRunningTransitions = null;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            listToRun.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            // Snapshot of the transitions that were running before this one is added; these are
            // the ones x_2.a paused, so they are resumed after capture.
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        }
        final Transition transition = this.a;
        currentTransitions.add(transition);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition endedTransition) {
                // A finished transition leaves the root's running list and stops listening.
                ((ArrayList) listToRun.get(sceneRoot)).remove(endedTransition);
                endedTransition.removeListener(this);
            }
        });
        // End values are captured here with false, after the layout change; start values were
        // captured with true in x_2.a before it.
        transition.captureValues(sceneRoot, false);
        if (previousRunningTransitions != null) {
            for (Transition runningTransition : (ArrayList<Transition>) previousRunningTransitions) {
                runningTransition.resume(sceneRoot);
            }
        }
        transition.playTransition(sceneRoot);
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        final View sceneRoot = this.b;
        final ViewTreeObserver viewTreeObserver = sceneRoot.getViewTreeObserver();
        viewTreeObserver.removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        x_2.c.remove(sceneRoot);
        final ArrayList list = (ArrayList) x_2.b().get(sceneRoot);
        if (list != null) {
            if (list.size() > 0) {
                for (Transition transition : (ArrayList<Transition>) list) {
                    transition.resume(sceneRoot);
                }
            }
        }
        this.a.clearValues(true);
    }
}

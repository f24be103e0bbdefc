/*
 * Animator listener that keeps a transition's current-animator list and a shared running-animator
 * map in step: a start adds the animator to the list, and an end removes it from both the map and
 * the list.
 */
package androidx.transition;

import androidx.collection.ArrayMap;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class q_2 extends AnimatorListenerAdapter {
    public final Transition b;
    public final ArrayMap a;

    public q_2(Transition transition, ArrayMap runningAnimators) {
        this.b = transition;
        this.a = runningAnimators;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.a.remove(animator);
        this.b.mCurrentAnimators.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.b.mCurrentAnimators.add(animator);
    }
}

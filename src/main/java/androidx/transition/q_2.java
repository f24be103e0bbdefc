package androidx.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Mirrors each animator's start and end into the transition's mCurrentAnimators; on end it also
 * leaves the shared map a.
 */
public final class q_2 extends AnimatorListenerAdapter {
    public final u_2 b;
    public final s.f_2 a;

    public q_2(u_2 transition, s.f_2 runningAnimators) {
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

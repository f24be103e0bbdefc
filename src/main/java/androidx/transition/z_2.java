/*
 * Listener put on children of a TransitionSet: the first child start starts the set once, and the
 * set ends when its count of pending child listeners falls to zero.
 */
package androidx.transition;

public final class z_2 extends TransitionListenerAdapter {
    public final TransitionSet a;

    public z_2(TransitionSet transitionSet) {
        this.a = transitionSet;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        final TransitionSet transitionSet = this.a;
        // Each ended child lowers the count, so with 3 children the set ends on the third end.
        transitionSet.mCurrentListeners = transitionSet.mCurrentListeners - 1;
        if (transitionSet.mCurrentListeners == 0) {
            transitionSet.mStarted = false;
            transitionSet.end();
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        final TransitionSet transitionSet = this.a;
        if (!transitionSet.mStarted) {
            transitionSet.start();
            transitionSet.mStarted = true;
        }
    }
}

/*
 * Android EdgeEffect subclass that sets rawPullDistance to zero before passing each pull, release
 * and absorb event to the platform. It also records the context's display density as scale.
 */
package app.login.ui;

import android.content.Context;
import android.widget.EdgeEffect;

import metrics.IntMath;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public final float scale;
    /**
     * Set only to zero within this class, once before each delegated event.
     */
    public float rawPullDistance;

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.rawPullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.rawPullDistance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onRelease() {
        this.rawPullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.rawPullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    public OverscrollEdgeEffect(Context context) {
        super(context);
        // Multiplying by 1 leaves the density unchanged: a density of 3 gives a scale of 3.
        this.scale = IntMath.fromContext(context).density * 1;
    }
}

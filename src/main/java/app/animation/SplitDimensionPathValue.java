package app.animation;

import java.util.List;

/**
 * Position split into separate x and y path keyframes, animated together.
 */
public final class SplitDimensionPathValue implements AnimatableValue {
    public final PathKeyframes xValue;
    public final PathKeyframes yValue;

    public SplitDimensionPathValue(PathKeyframes xValue, PathKeyframes yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override public final x9.e_2 createAnimator() {
        // These casts depend on PathKeyframes.createAnimator always returning x9.h_2.
        return new x9.p_2((x9.h_2)xValue.createAnimator(),
                (x9.h_2)yValue.createAnimator());
    }

    @Override public final List getKeyframes() {
        // The keyframes live in the two separate dimensions, so there is no single list to return.
        throw new UnsupportedOperationException("Cannot call getKeyframes on" +
                " AnimatableSplitDimensionPathValue.");
    }

    @Override public final boolean isStatic() {
        // Static only when both dimensions are static.
        return xValue.isStatic() && yValue.isStatic();
    }
}

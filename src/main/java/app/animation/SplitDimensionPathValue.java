/*
 * Combines separate x and y keyframe sets into one animatable value whose animator drives both
 * float animations together; it is static only when both axes are.
 */
package app.animation;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final PathKeyframes xValue;
    public final PathKeyframes yValue;

    public SplitDimensionPathValue(PathKeyframes xValue, PathKeyframes yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimator() {
        // These casts depend on PathKeyframes.createAnimator always returning a FloatKeyframeAnimation.
        return new com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation((com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation)xValue.createAnimator(),
                (com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation)yValue.createAnimator());
    }

    /**
     * Always throws, so code that reads keyframes through AnimatableValue must not be given this
     * type.
     */
    @Override public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on" +
                " AnimatableSplitDimensionPathValue.");
    }

    @Override public final boolean isStatic() {
        // Short-circuits: yValue is not checked when xValue is not static.
        return xValue.isStatic() && yValue.isStatic();
    }
}

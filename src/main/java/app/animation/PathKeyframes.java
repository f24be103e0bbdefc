/*
 * Keyframes handed to BaseKeyframes with the value 3, animated by a FloatKeyframeAnimation built
 * over that same keyframe list on each createAnimator call.
 */
package app.animation;

import java.util.ArrayList;
import java.util.List;

import app.keyframes.BaseKeyframes;

public final class PathKeyframes extends BaseKeyframes {
    public PathKeyframes(ArrayList keyframes) {
        super(keyframes, 3);
    }

    /**
     * This always returns a FloatKeyframeAnimation. SplitDimensionPathValue casts to that type.
     */
    @Override public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimator() {
        return new com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation((List) keyframes);
    }
}

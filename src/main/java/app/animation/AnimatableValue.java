/*
 * Contract for animatable properties: build an animator, expose the keyframes and report whether
 * the value is static.
 */
package app.animation;

import java.util.List;

public interface AnimatableValue {
    com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimator();

    List getKeyframes();

    boolean isStatic();
}

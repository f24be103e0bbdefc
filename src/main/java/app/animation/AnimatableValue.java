package app.animation;

import java.util.List;

/**
 * Common contract for animatable values. getKeyframes may throw, as SplitDimensionPathValue does.
 */
public interface AnimatableValue {
    x9.e_2 createAnimator();

    List getKeyframes();

    boolean isStatic();
}

/*
 * Bundles the animatable properties of a transform (anchor point, position, scale, rotation, skew,
 * skew axis and three opacity values) as final fields; the no-argument constructor leaves every
 * one of them null.
 */
package app.animation;

public final class AnimatableTransform implements ca.b_2 {

    public final KeyframeList anchorPoint;
    public final AnimatableValue position;
    public final AnimatableKeyframes scale;
    public final PathKeyframes rotation;
    public final AnimatableKeyframes skew;
    public final PathKeyframes skewAxis;
    public final PathKeyframes opacity;
    public final PathKeyframes startOpacity;
    public final PathKeyframes endOpacity;

    public boolean isDirty = false;

    public AnimatableTransform() {
        this(null, null, null, null, null, null,
                null, null, null);
    }

    /**
     * Parameter order differs from field order: startOpacity and endOpacity come before opacity,
     * so positional callers must follow this list.
     */
    public AnimatableTransform(
            KeyframeList anchorPoint,
            AnimatableValue position,
            AnimatableKeyframes scale,
            PathKeyframes rotation,
            AnimatableKeyframes skew,
            PathKeyframes skewAxis,
            PathKeyframes startOpacity,
            PathKeyframes endOpacity,
            PathKeyframes opacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.skewAxis = skewAxis;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.opacity = opacity;
    }

    /**
     * Returns null whatever arguments it gets.
     */
    @Override
    public final w9.c_2 a(u9.n_2 context, u9.a layerContext, da.b_2 dataContext) {
        return null;
    }
}

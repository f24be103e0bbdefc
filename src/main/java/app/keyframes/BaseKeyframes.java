// app.keyframes.BaseKeyframes: the keyframes of one animatable value (Lottie's BaseAnimatableValue, package-private in
// the library), shared by the app.animation values.
package app.keyframes;

import java.util.List;

import app.animation.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

public abstract class BaseKeyframes implements AnimatableValue {
    public final List keyframes;
    public final int kind;

    public BaseKeyframes(List keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }

    @Override
    public List getKeyframes() {
        return keyframes;
    }

    /** No keyframes, or a single keyframe that holds still. */
    @Override
    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic());
    }
}

package app.animation;

import java.util.ArrayList;
import java.util.List;

import app.keyframes.BaseKeyframes;

public final class PathKeyframes extends BaseKeyframes {
    public PathKeyframes(ArrayList keyframes) {
        super(keyframes, 3);
    }

    /**
     * This always returns x9.h_2. SplitDimensionPathValue casts to that type.
     */
    @Override public final x9.e_2 createAnimator() {
        return new x9.h_2((List) keyframes);
    }
}

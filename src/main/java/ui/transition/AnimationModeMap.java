package ui.transition;

import com.airbnb.lottie.compose.LottieCancellationBehavior;

public abstract class AnimationModeMap {
    public static final int[] $SwitchMap$ui$transition$CancellationMode;

    static {
        // Only slot 1 is set, to case 1. Every other slot stays 0, which selects the default
        // branch.
        int[] ordinals = new int[LottieCancellationBehavior.values().length];
        try {
            LottieCancellationBehavior mode = LottieCancellationBehavior.Immediately;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$transition$CancellationMode = ordinals;
    }
}

package ui.transition;

import com.airbnb.lottie.compose.LottieCancellationBehavior;

public abstract class AnimationModeMap {
    public static final int[] $SwitchMap$ui$transition$CancellationMode;

    static {
        // Only the slot of OnIterationFinish is set, to case 1. Every other slot stays 0, which
        // selects the default branch.
        int[] ordinals = new int[LottieCancellationBehavior.values().length];
        try {
            ordinals[LottieCancellationBehavior.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$transition$CancellationMode = ordinals;
    }
}

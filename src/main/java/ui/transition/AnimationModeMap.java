package ui.transition;

public abstract class AnimationModeMap {
    public static final int[] $SwitchMap$ui$transition$CancellationMode;

    static {
        // Only slot 1 is set, to case 1. Every other slot stays 0, which selects the default
        // branch.
        int[] ordinals = new int[CancellationMode.values().length];
        try {
            CancellationMode mode = CancellationMode.Immediately;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$transition$CancellationMode = ordinals;
    }
}

// ui.transition.PlaybackStateSupplier: the derived states of lottie-compose's LottieCompositionResultImpl, which
// PlaybackStateHolder copies (valueState the composition, pendingValue the error): kind 0 complete, 1 failed, 2 loading,
// 3 succeeded.
package ui.transition;

import kotlin.jvm.functions.Function0;

public final class PlaybackStateSupplier implements Function0<Object> {
    public final PlaybackStateHolder holder;
    public final int kind;

    public PlaybackStateSupplier(PlaybackStateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean loaded = holder.valueState.getValue() != null;
        boolean failed = holder.pendingValue.getValue() != null;
        switch (kind) {
            case 0:
                return loaded || failed;
            case 1:
                return failed;
            case 2:
                return !loaded && !failed;
            default:
                return loaded;
        }
    }
}

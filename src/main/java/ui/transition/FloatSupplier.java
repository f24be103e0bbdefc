// ui.transition.FloatSupplier: the derived values of lottie-compose's LottieAnimatableImpl, which ProgressAnimationState
// copies: kind 0 the end progress (the clip spec's bound in the playing direction), kind 1 the frame speed (negated on
// even iterations when it reverses on repeat), kind 2 whether the last iteration reached the end progress.
package ui.transition;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieClipSpec;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0<Object> {
    public final ProgressAnimationState state;
    public final int kind;

    public FloatSupplier(ProgressAnimationState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                LottieComposition composition = (LottieComposition) state.spec.getValue();
                LottieClipSpec clipSpec = (LottieClipSpec) state.currentValue.getValue();
                if (composition == null) {
                    return 0.0f;
                }
                if (state.getSpeed() < 0) {
                    return clipSpec != null ? clipSpec.getMinProgress$lottie_compose_release(composition) : 0.0f;
                }
                return clipSpec != null ? clipSpec.getMaxProgress$lottie_compose_release(composition) : 1.0f;
            }
            case 1: {
                boolean reverseOnRepeat = (Boolean) state.isFinished.getValue();
                return reverseOnRepeat && state.getCurrentFrame() % 2 == 0 ? -state.getSpeed() : state.getSpeed();
            }
            default: {
                return state.getCurrentFrame() == ((Number) state.totalFrames.getValue()).intValue()
                        && state.getCurrentValue() == state.getDuration();
            }
        }
    }
}

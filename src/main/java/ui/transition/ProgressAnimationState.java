/*
 * Snapshot-state animation progress driven by the LottieComposition held in spec. advance takes a
 * frame limit and a play time in nanoseconds, turns the time since its previous call into a
 * progress step, moves currentFrame and stores the result through setCurrentValue, returning false
 * once totalFrames would be exceeded. setCurrentValue keeps the raw value in startValue and a
 * possibly frame-snapped value in value, which getValue reports.
 */
package ui.transition;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import androidx.compose.foundation.MutatorMutex;

import androidx.compose.runtime.State;

public final class ProgressAnimationState implements AnimationState {
    public final State progressFraction;
    public final State duration;
    public final MutatorMutex mutatorMutex = new MutatorMutex();
    public final ParcelableSnapshotMutableState isRunning = sc.i_2.N(Boolean.FALSE);
    public final ParcelableSnapshotMutableState currentFrame = sc.i_2.N(1);
    public final ParcelableSnapshotMutableState totalFrames = sc.i_2.N(1);
    public final ParcelableSnapshotMutableState isFinished = sc.i_2.N(Boolean.FALSE);
    public final ParcelableSnapshotMutableState currentValue = sc.i_2.N(null);
    public final ParcelableSnapshotMutableState speed = sc.i_2.N(Float.valueOf(1.0f));
    public final ParcelableSnapshotMutableState spec;
    /**
     * Long.MIN_VALUE means no frame has been seen yet, so the first advance uses an elapsed time
     * of 0.
     */
    public final ParcelableSnapshotMutableState lastFrameTimeNanos = sc.i_2.N(Long.MIN_VALUE);
    public final ParcelableSnapshotMutableState startValue = sc.i_2.N(0.0f);
    public final ParcelableSnapshotMutableState value = sc.i_2.N(0.0f);
    public final ParcelableSnapshotMutableState snapToFrame = sc.i_2.N(Boolean.FALSE);

    public ProgressAnimationState() {
        this.progressFraction = sc.i_2.y(new FloatSupplier((this), 1));
        this.spec = sc.i_2.N(null);
        this.duration = sc.i_2.y(new FloatSupplier((this), 0));
        sc.i_2.y(new FloatSupplier((this), 2));
    }

    public static final boolean advance(ProgressAnimationState state, int totalFrames, long playTimeNanos) {
        boolean hasNext = true;
        com.airbnb.lottie.LottieComposition spec = (com.airbnb.lottie.LottieComposition) state.spec.getValue();
        // With no composition nothing is updated, not even lastFrameTimeNanos, and the result is
        // true.
        if (spec != null) {
            ParcelableSnapshotMutableState lastFrameTime = state.lastFrameTimeNanos;
            long elapsedFrames = ((Number) lastFrameTime.getValue()).longValue() == Long.MIN_VALUE ? 0L :
                    playTimeNanos - ((Number) lastFrameTime.getValue()).longValue();
            lastFrameTime.setValue(playTimeNanos);
            state.traceCurrentValue();
            state.traceCurrentValue();
            float invSize = 1;
            // Elapsed nanoseconds in milliseconds, relative to the composition's length.
            float currentFrameFraction = (elapsedFrames / 1_000_000) /
                    spec.getDuration();
            // Example: 16_666_667 ns becomes 16 ms through the long division, and a 1000 ms
            // composition gives a fraction of 0.016, which progressFraction then scales.
            float currentFrameValueDiff =
                    ((Number) state.progressFraction.getValue()).floatValue() * currentFrameFraction;
            float x;
            // x is the overshoot past the range: start + step - 1 going forward, and how far below
            // 0 the value lands, made positive, going backward.
            if (((Number) state.progressFraction.getValue()).floatValue() < 0) {
                x = 0 - (((Number) state.startValue.getValue()).floatValue() +
                        currentFrameValueDiff);
            } else {
                x = ((Number) state.startValue.getValue()).floatValue() + currentFrameValueDiff -
                        1;
            }
            // A negative x means the step stays within 0 to 1, so the value is the start (passed
            // through lb.a.i with bounds 0 and 1) plus the step.
            if (x < 0.0f) {
                float newFrameValue = lb.a.i(
                        ((Number) state.startValue.getValue()).floatValue(),
                        0.0f,
                        1.0f);
                state.setCurrentValue(currentFrameValueDiff + newFrameValue);
            } else {
                // Trace: start 0.9 and step 0.3 going forward give x = 0.2 and framesCount = 1;
                // with currentFrame 1 and totalFrames 3, the frame becomes 2 and the value 0.2.
                int framesCount = (int) (x / invSize) + 1;
                // Passing totalFrames pins the value to getDuration() and the frame to
                // totalFrames.
                if (state.getCurrentFrame() + framesCount > totalFrames) {
                    state.setCurrentValue(state.getDuration());
                    state.setCurrentFrame(totalFrames);
                    hasNext = false;
                } else {
                    state.setCurrentFrame(state.getCurrentFrame() + framesCount);
                    float newFrameValue = x - (framesCount - 1) * invSize;
                    // Going backward, the leftover is measured from 1, so overshooting 0 by 0.2
                    // lands at 0.8.
                    if (((Number) state.progressFraction.getValue()).floatValue() < 0.0f) {
                        newFrameValue = 1.0f - newFrameValue;
                    } else {
                        newFrameValue += 0.0f;
                    }
                    state.setCurrentValue(newFrameValue);
                }
            }
        }

        return hasNext;
    }

    public static final void setRunning(ProgressAnimationState state, boolean value) {
        state.isRunning.setValue(value);
    }

    public final void traceCurrentValue() {
        d0.b_2.u(this.currentValue.getValue());
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(getCurrentValue());
    }

    /**
     * Reads the value state, which holds the snapped result of setCurrentValue, not the
     * currentValue state.
     */
    public final float getCurrentValue() {
        return ((Number) this.value.getValue()).floatValue();
    }

    public final float getSpeed() {
        return ((Number) this.speed.getValue()).floatValue();
    }

    public final void setCurrentFrame(int i) {
        this.currentFrame.setValue(i);
    }

    public final float getDuration() {
        return ((Number) this.duration.getValue()).floatValue();
    }

    /**
     * startValue gets the unsnapped input, so the next advance steps from the exact value.
     */
    public final void setCurrentValue(float value) {
        float current = value;
        this.startValue.setValue(value);
        if (((Boolean) this.snapToFrame.getValue()).booleanValue()) {
            com.airbnb.lottie.LottieComposition spec = (com.airbnb.lottie.LottieComposition) this.spec.getValue();
            if (spec != null) {
                // Rounds down to a multiple of 1 / frame rate: at 30 fps the step is about 0.0333,
                // so 0.05 becomes about 0.0333.
                current = current - (current % (1 / spec.getFrameRate()));
            }
        }
        value = current;
        this.value.setValue(value);
    }

    public final int getCurrentFrame() {
        return ((Number) this.currentFrame.getValue()).intValue();
    }

}

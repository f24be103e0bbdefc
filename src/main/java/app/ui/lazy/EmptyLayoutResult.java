/*
 * A measure result with zero width and height whose placeChildren does nothing; its alignment
 * lines are whatever map the emptyMap field was built from.
 */
package app.ui.lazy;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

public final class EmptyLayoutResult implements MeasureResult {
    public final java.util.Map emptyMap = bi.x_2.a;

    public EmptyLayoutResult(int kind) {
    }

    @Override
    public final Map getAlignmentLines() {
        return this.emptyMap;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }
}

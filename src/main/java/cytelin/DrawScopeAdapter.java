/*
 * Exposes a DrawHolder's DrawState through the DrawHost interface. Each getter reads the holder's
 * state object and each setter writes to it, so a change made through this adapter is seen by
 * anything else that shares the holder. Apart from the TransformHandle built once in the
 * constructor, the adapter keeps no drawing state of its own.
 */
package cytelin;

import androidx.compose.ui.graphics.Canvas;

import drawing.DrawHost;
import drawing.TransformHandle;
import units.Direction;
import units.ScreenDensity;

public final class DrawScopeAdapter implements DrawHost {
    public final DrawHolder holder;
    public final TransformHandle drawContext;

    public DrawScopeAdapter(DrawHolder holder) {
        this.holder = holder;
        // The handle is built once and wraps this adapter, so getDrawContext returns the same
        // handle on every call.
        this.drawContext = new TransformHandle(this, 1);
    }

    @Override
    public final TransformHandle getDrawContext() {
       return this.drawContext;
    }

    @Override
    public final Canvas getCanvas() {
       return this.holder.state.canvas;
    }

    @Override
    public final void setSize(long v) {
        // The size is stored as a single long, and getSize_NH_jbRc returns it unchanged.
        DrawState state = this.holder.state;
        state.size = v;
    }

    @Override
    public final void setCanvas(Canvas value) {
       DrawState state = this.holder.state;
       state.canvas = value;
    }

    @Override
    public final ScreenDensity getDensity() {
       return this.holder.state.density;
    }

    @Override
    public final Direction getLayoutDirection() {
       return this.holder.state.layoutDirection;
    }

    @Override
    public final long getSize_NH_jbRc() {
       return this.holder.state.size;
    }

    @Override
    public final void setDensity(ScreenDensity value) {
       DrawState state = this.holder.state;
       state.density = value;
    }

    @Override
    public final void setLayoutDirection(Direction value) {
       DrawState state = this.holder.state;
       state.layoutDirection = value;
    }
 }

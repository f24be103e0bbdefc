/*
 * Acts as a one-argument function whose invoke branches on mode. In mode 1 the iterator in second
 * is shared across calls, and each step's intercept gets the event plus this same object, so a
 * step that invokes it again reaches the following step; after the last step, the callback of the
 * TouchTarget in first gets the event and its boolean becomes Handled or Unhandled. Other modes
 * give the provider in first the stored position, then the argument, and return Unit.
 */
package app.provider;

import runtime.Intrinsics;
import kotlin.Unit;

import android.view.MotionEvent;

import cytelin.SettingsKeys;

import java.util.Iterator;

import functions.Function1;

public final class TouchDispatch implements Function1 {
    // 1: hands a touch event to the next remaining step; otherwise passes a pair of positions on
    public final int mode;
    public final Object first;
    public final Object second;

    public TouchDispatch(int i, Object f1, Object f2) {
        this.mode = i;
        this.first = f1;
        this.second = f2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit u = Unit.INSTANCE;
        switch (this.mode) {
            default:
                commands.CommandProvider commandProvider = (commands.CommandProvider) this.first;
                geometry.Position position = (geometry.Position) obj;
                geometry.Position firstPosition = (geometry.Position) this.second;
                // getClass() only forces an early NullPointerException if first is null.
                commandProvider.getClass();
                Intrinsics.checkNotNullParameter(firstPosition, "first");
                Intrinsics.checkNotNullParameter(position, "second");
                commandProvider.handle(firstPosition, position);
                return u;
            case 1:
                MotionEvent motionEvent1 = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(motionEvent1, "interceptedEvent");
                Iterator it = (Iterator) this.second;
                return it.hasNext() ? ((SettingsKeys) ((gesture.Step) it.next())).intercept(motionEvent1, this) : ((TouchTarget) this.first).callback.dispatchTouchEvent(motionEvent1) ? gesture.Handled.INSTANCE : gesture.Unhandled.INSTANCE;
        }
    }
}

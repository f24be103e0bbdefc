/*
 * Watches a WindowInsets value read from a modifier local and invokes the callback whenever it
 * differs from the last value seen. Equality and hashing depend only on the callback, so two
 * observers sharing one callback instance compare equal whatever their lastState.
 */
package app.compose.content;

import ai.Intrinsics;

import androidx.compose.foundation.layout.WindowInsets;
import b0.u1_2;

import kotlin.jvm.functions.Function1;

public final class CurrentStateObserver implements f2.d_2 {
    public WindowInsets lastState;
    public final Function1 callback;

    public CurrentStateObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentStateObserver)) {
            return false;
        }
        Function1 function1 = ((CurrentStateObserver) other).callback;
        Function1 function12 = this.callback;
        // Reference comparison: callbacks that are equal but distinct make the observers unequal.
        return function1 == function12;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void e(androidx.compose.ui.modifier.ModifierLocalReadScope owner) {
        WindowInsets it = (WindowInsets) owner.getCurrent(u1_2.a);
        // lastState starts null, so the first read fires the callback whenever Intrinsics.i
        // rejects the current value against null.
        if (!Intrinsics.i(it, this.lastState)) {
            lastState = it;
            this.callback.invoke(it);
        }
    }
}

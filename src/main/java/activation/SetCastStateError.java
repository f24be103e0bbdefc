/*
 * UI event that reports a cast error by carrying the CastState involved. Equality, hash and text
 * all come from that state alone.
 */
package activation;

import cast.CastState;
import kotlin.jvm.internal.Intrinsics;

public final class SetCastStateError implements UiEvent {
    public final CastState state;

    public SetCastStateError(CastState state) {
        // A null state is rejected with an exception here, so hashCode can call state.hashCode
        // without a check and toString never prints null.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetCastStateError)) {
            return false;
        }
        SetCastStateError setCastStateError = (SetCastStateError) other;
        return Intrinsics.areEqual(state, setCastStateError.state);
    }

    public final int hashCode() {
        return state.hashCode();
    }

    public final String toString() {
        return "SetCastStateError(state=" + state + ")";
    }
}

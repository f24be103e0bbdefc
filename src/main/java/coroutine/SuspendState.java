// coroutine.SuspendState: kotlin.coroutines.intrinsics.IntrinsicsKt (the COROUTINE_SUSPENDED marker) under an invented readable name.
package coroutine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendState {
    /** The value a suspending call returns when it suspended. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}

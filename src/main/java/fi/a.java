// fi.a: kotlin.coroutines.intrinsics.IntrinsicsKt (the COROUTINE_SUSPENDED marker) under its obfuscated name.
package fi;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a {
    /** The value a suspending call returns when it suspended. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a() {
    }
}

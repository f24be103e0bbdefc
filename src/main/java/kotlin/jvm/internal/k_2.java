// kotlin.jvm.internal.k_2: kotlin.ResultKt (throwOnFailure; R8-merged statics) under its obfuscated name.
package kotlin.jvm.internal;

import kotlin.ResultKt;

public final class k_2 {
    private k_2() {
    }

    /** ResultKt.throwOnFailure: throws the exception of a failed result value. */
    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

// kotlin.jvm.internal.c0_2: kotlin.jvm.internal.Reflection (R8-merged statics) under its obfuscated name.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class c0_2 {
    private c0_2() {
    }

    /** Reflection.getOrCreateKotlinClass. */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** Reflection.typeOf. */
    public static KType d(Class javaClass) {
        return Reflection.typeOf(javaClass);
    }
}

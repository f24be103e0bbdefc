/*
 * Reads once, at class load, whether the io.ktor.internal.disable.sfg property equals "true"; an
 * absent property gives false.
 */
package ktor.internal;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineDebugFlags {
    public static final boolean sfgDisabled = Intrinsics.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}

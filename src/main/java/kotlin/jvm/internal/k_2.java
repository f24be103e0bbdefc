// kotlin.jvm.internal.k_2: kotlin.ResultKt (throwOnFailure) and coil DrawableUtils.convertToBitmap (k); R8-merged statics under its obfuscated name.
package kotlin.jvm.internal;

import kotlin.ResultKt;

public final class k_2 {
    private k_2() {
    }

    /** ResultKt.throwOnFailure: throws the exception of a failed result value. */
    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** coil's DrawableUtils.convertToBitmap (internal in Kotlin, public in bytecode): draws a drawable into a bitmap of the size. */
    public static android.graphics.Bitmap k(android.graphics.drawable.Drawable drawable, android.graphics.Bitmap.Config config,
            coil.size.Size size, coil.size.Scale scale, boolean allowInexactSize) {
        return coil.util.DrawableUtils.INSTANCE.convertToBitmap(drawable, config, size, scale, allowInexactSize);
    }

    /** Facebook SDK ExceptionAnalyzer.execute: records which SDK features the throwable's frames belong to. */
    public static void q(Throwable throwable) {
        com.facebook.internal.instrument.ExceptionAnalyzer.execute(throwable);
    }
}

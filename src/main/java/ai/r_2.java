// ai.r_2: kotlin.jvm.internal.Intrinsics (R8-merged statics, with a few merged Compose/stdlib helpers) under its obfuscated name.
package ai;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.util.MathHelpersKt;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class r_2 {
    private r_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void s(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual. */
    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void r(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull. */
    public static void p(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void F0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Int.sp (androidx.compose.ui.unit), as the packed TextUnit value. */
    public static long Y(int value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit(value, type) (androidx.compose.ui.unit), as the packed TextUnit value. */
    public static long n0(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    /** IntOffset(x, y) (androidx.compose.ui.unit), as the packed IntOffset value. */
    public static long c(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }

    /** lerp(start, stop, fraction) for ints (androidx.compose.ui.util). */
    public static int e0(int start, int stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    /** CoroutineContext.plus. */
    public static CoroutineContext o0(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** KClass.java (kotlin.jvm.JvmClassMappingKt.getJavaClass). */
    public static <T> Class<T> R(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /** String concatenation outline: the second argument followed by the first ("name" + ".suffix"). */
    public static String C0(String suffix, String prefix) {
        return prefix + suffix;
    }

    /** setOf(element). */
    public static <T> Set<T> A0(T element) {
        return SetsKt.setOf(element);
    }
}

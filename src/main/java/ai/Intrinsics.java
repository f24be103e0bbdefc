// ai.Intrinsics: kotlin.jvm.internal.Intrinsics under a readable alias name (same merged class as ai.r_2).
package ai;

/**
 * Static forwards to Kotlin's runtime null and equality checks, callable from Java; only
 * subclasses and this package can construct it.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    /**
     * Throws when value is null, and the message names paramName.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Null-safe equality: two nulls are equal; otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Throws when a Java call's result is null, and the message quotes the expression text.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws a NullPointerException when value is null.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * Always throws, naming the lateinit property that was read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Obfuscated name of checkNotNullParameter. */
    public static void s(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Obfuscated name of areEqual. */
    public static boolean i(Object first, Object second) {
        // For example, i(null, null) is true and i(null, "x") is false.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Obfuscated name of checkNotNullExpressionValue. */
    public static void r(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Obfuscated name of checkNotNull. */
    public static void p(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}

// lazy.grid.ToStringHelper: R8 outlines of kotlin/java string building (the toString of data classes, String.format) under a
// renamed name.
package lazy.grid;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** TransitionManager's scene change: the root's current scene (its transition_current_scene tag), if any, exits. */
    public static void check(Object currentScene) {
        if (currentScene != null) {
            ((androidx.transition.Scene) currentScene).exit();
        }
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String appendStringAndString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String finishToString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String closeWith(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** first + firstValue + second + secondValue. */
    public static String concat(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    /** A new builder holding first, second and third. */
    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** Kotlin's String.format(format, *args): the first count arguments, checked non-null as expression. */
    public static String formatArgs(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}

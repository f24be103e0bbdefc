// app.regex.StringTemplates: kotlin.text.StringsKt (replace, split, equals, indexOf) under a renamed name; the int masks are the
// default-argument masks of the $default forms (one bit per value parameter after the receiver; a set bit takes the default).
package app.regex;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringTemplates {

    private StringTemplates() {
    }

    /** replace(oldValue, newValue): every occurrence, case-sensitive. */
    public static String replace(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }

    /** split(*delimiters, ignoreCase = false, limit): limit 0 means no limit. */
    public static List<String> split(CharSequence value, String[] delimiters, int limit, int mask) {
        return StringsKt.split(value, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** The same split, as the session uploader names it. */
    public static List<String> splitBy(CharSequence value, String[] delimiters, int limit, int mask) {
        return split(value, delimiters, limit, mask);
    }

    /** equals(other, ignoreCase = true); two nulls are equal. */
    public static boolean equalsIgnoreCase(String value, String other) {
        return StringsKt.equals(value, other, true);
    }

    /** indexOf(string, startIndex, ignoreCase): -1 when not found. */
    public static int indexOf(CharSequence value, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(value, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}

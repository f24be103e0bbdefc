// app.regex.StringsKt: kotlin.text.StringsKt (replace, replaceFirst of a literal) under the name a renamer gave it; each call hands on to the real one.
package app.regex;

public final class StringsKt {
    private StringsKt() {
    }

    /** String.replace(oldValue, newValue), case-sensitive: every occurrence. */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** String.replaceFirst(oldValue, newValue), case-sensitive: the first occurrence only. */
    public static String replaceFirst(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replaceFirst(text, oldValue, newValue, false);
    }
}

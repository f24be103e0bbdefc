// a3.a: R8 string-concatenation outlines (StringBuilder append chains) under their obfuscated name.
package a3;

/**
 * Static string-joining helpers; the private constructor means the class is never instantiated.
 */
public final class a {
    private a() {
    }

    /**
     * A null argument is joined as the text "null", as Java's string concatenation does.
     */
    public static String j(String first, String second) {
        return first + second;
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The caller's builder keeps both appends: the boolean is written as "true" or "false", then
     * the suffix.
     */
    public static String o(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder s(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String z(String first, String second, String third) {
        return first + second + third;
    }
}

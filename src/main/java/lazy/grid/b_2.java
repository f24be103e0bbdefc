// lazy.grid.b_2: the R8 string-building outline (d0.b_2) under a second obfuscated name.
package lazy.grid;

public final class b_2 {
    private b_2() {
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String o(StringBuilder builder, String value, String suffix) {
        return d0.b_2.o(builder, value, suffix);
    }
}

/*
 * Shared regexes that match a literal dot, a colon or a forward slash, plus a hyphen separator
 * string.
 */
package cytelin;

import kotlin.text.Regex;

public abstract class PathPatterns {
    public static final Regex DOT = new Regex("\\.");
    public static final Regex COLON = new Regex(":");
    public static final Regex SLASH = new Regex("\\/");
    public static final String SEPARATOR = "-";
}

package cytelin;

import app.regex.j_2;

public abstract class PathPatterns {
    /**
     * These are regex sources, where the backslash makes the dot and slash literal. SEPARATOR is
     * plain text.
     */
    public static final j_2 DOT = new j_2("\\.");
    public static final j_2 COLON = new j_2(":");
    public static final j_2 SLASH = new j_2("\\/");
    public static final String SEPARATOR = "-";
}

/*
 * Exposes a single static int array, built once at class load.
 */
package app.theme;

public abstract class ThemeAttrs
{
    public static final int[] themeAttrs;

    static {
        themeAttrs = new int[] { 16843071, 16843072, 2130969123, 2130969124, 2130969476 };
    }
}

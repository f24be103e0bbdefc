/*
 * Offers one shared extras instance whose map starts empty.
 */
package app.extras;

public final class EmptyExtras extends BaseExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}

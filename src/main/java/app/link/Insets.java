/*
 * Holds four mutable int edges; the constructor takes them in left, top, right, bottom order.
 */
package app.link;

public final class Insets {

    public int top;
    public int bottom;
    public int left;
    public int right;

    public Insets(int left, int top, int right, int bottom) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }
}

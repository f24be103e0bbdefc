/*
 * Pairs a captured Android view with its LayoutNode2 so both travel together as a CapturedView.
 */
package cytelin;

import ai.r_2;

import android.view.View;

public final class ViewNodeWrapper implements CapturedView {
    public final View view;

    public final LayoutNode2 node;

    public ViewNodeWrapper(View view, LayoutNode2 node) {
        r_2.s(view, "view");
        this.view = view;
        this.node = node;
    }
}

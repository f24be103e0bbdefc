/*
 * Pairs an item index with the layout object it was built from; both are fixed at construction.
 */
package app.ui.lazy;

import e2.c1_2;

public final class LazyItemMeasurable implements c1_2 {
    public final int index;
    public final y.i2_2 layoutInfo;

    public LazyItemMeasurable(y.i2_2 layoutState, int index) {
        this.index = index;
        this.layoutInfo = layoutState;
    }
}

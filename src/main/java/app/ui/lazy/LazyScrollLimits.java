/*
 * Gives the window of item indices around the visible ones, widened by beyondBoundsItemCount on
 * each side and clamped to 0 and the last index, along with the item count, whether any items are
 * positioned, and a way to force a remeasure.
 */
package app.ui.lazy;

public final class LazyScrollLimits implements e0.s_2 {
    public final LazyListState layoutState;
    public final int beyondBoundsItemCount;

    public LazyScrollLimits(LazyListState layoutState, int beyondBoundsItemCount) {
        this.layoutState = layoutState;
        this.beyondBoundsItemCount = beyondBoundsItemCount;
    }

    @Override
    public final int a() {
        return ((LazyListLayoutSnapshot) this.layoutState.getLayoutInfo()).itemCount;
    }

    @Override
    public final void b() {
        e2.b1_2 remeasurement = this.layoutState.remeasurement;
        // Without a remeasurement object the call does nothing.
        if (remeasurement != null) {
            remeasurement.forceRemeasure();
        }
    }

    @Override
    public final boolean c() {
        return !((LazyListLayoutSnapshot) this.layoutState.getLayoutInfo()).positionedItems.isEmpty();
    }

    @Override
    public final int d() {
        // Example: first visible index 3 with 5 beyond gives max(0, -2) = 0.
        return Math.max(0, this.layoutState.getFirstVisibleItemIndex() - this.beyondBoundsItemCount);
    }

    @Override
    public final int e() {
        // Example: last positioned index 40, 5 beyond and 42 items give min(41, 45) = 41.
        return Math.min(a() - 1, ((LazyListMeasuredItem) bi.u_2.A2(((LazyListLayoutSnapshot) this.layoutState.getLayoutInfo()).positionedItems)).index + this.beyondBoundsItemCount);
    }
}

/*
 * Holds the outcome of one lazy-list measure pass: the positioned items, start and end bounds,
 * item count, spacing and offsets, plus the measure result that size, alignment lines and
 * placement are forwarded to. applyScrollDelta lets a small scroll be applied by shifting the
 * stored items in place instead of measuring again. It mutates scrollOffset, scrollDelta,
 * scrolledForward and each scrollable item's offsets, so the snapshot changes after creation. The
 * lazyListState field holds a LazyListMeasuredItem used as the anchor whose sizeWithSpacings caps
 * scrollOffset.
 */
package app.ui.lazy;

import kotlinx.coroutines.CoroutineScope;
import e2.m0_2;

import java.util.List;
import java.util.Map;

public final class LazyListLayoutSnapshot implements LazyListLayoutInfo, m0_2 {
    public final LazyListMeasuredItem lazyListState;
    /**
     * Offset inside the anchor item; applyScrollDelta only accepts changes that keep it in the
     * range 0 up to the anchor's sizeWithSpacings, exclusive.
     */
    public int scrollOffset;
    /**
     * Set by applyScrollDelta on a positive delta; that method never clears it.
     */
    public boolean scrolledForward;
    /**
     * The last delta accepted by applyScrollDelta, stored as a float.
     */
    public float scrollDelta;
    public final float mainAxisOffset;
    public final boolean isLocked;
    public final CoroutineScope scope;
    public final b3.b_2 density;
    public final long afterContentPadding;
    public final List positionedItems;
    public final int startBound;
    public final int endBound;
    public final int itemCount;
    public final y.e1_2 layoutNodeRef;
    public final int contentOffset;
    public final int itemSpacing;
    public final m0_2 measureResult;

    public LazyListLayoutSnapshot(LazyListMeasuredItem lazyListState, int scrollOffset, boolean scrolledForward, float scrollDelta, m0_2 measureResult, float mainAxisOffset, boolean isLocked, CoroutineScope scope, b3.b_2 density, long afterContentPadding, List positionedItems, int startBound, int endBound, int itemCount, y.e1_2 layoutNodeRef, int contentOffset, int itemSpacing) {
        this.lazyListState = lazyListState;
        this.scrollOffset = scrollOffset;
        this.scrolledForward = scrolledForward;
        this.scrollDelta = scrollDelta;
        this.mainAxisOffset = mainAxisOffset;
        this.isLocked = isLocked;
        this.scope = scope;
        this.density = density;
        this.afterContentPadding = afterContentPadding;
        this.positionedItems = positionedItems;
        this.startBound = startBound;
        this.endBound = endBound;
        this.itemCount = itemCount;
        this.layoutNodeRef = layoutNodeRef;
        this.contentOffset = contentOffset;
        this.itemSpacing = itemSpacing;
        this.measureResult = measureResult;
    }

    // Shifts the placed items by delta without a new measure pass, as long as they stay within the bounds.
    public final boolean applyScrollDelta(int delta, boolean updateAnimations) {
        boolean applied = false;
        // If the snapshot is locked, has no items or no anchor, would leave the anchor's range,
        // has a non-scrollable item at either end, or lacks room for the delta, nothing changes
        // and false is returned.
        if (!this.isLocked) {
            List items = this.positionedItems;
            if (!items.isEmpty()) {
                LazyListMeasuredItem anchorItem = this.lazyListState;
                if (anchorItem != null) {
                    // Example: scrollOffset 40 and delta 15 give 25, accepted if the anchor's
                    // sizeWithSpacings exceeds 25; delta 50 gives -10 and is refused.
                    int newOffset = this.scrollOffset - delta;
                    if (newOffset >= 0 && newOffset < anchorItem.sizeWithSpacings) {
                        LazyListMeasuredItem firstItem = (LazyListMeasuredItem) bi.u_2.s2(items);
                        LazyListMeasuredItem lastItem = (LazyListMeasuredItem) bi.u_2.A2(items);
                        if (!firstItem.nonScrollable && !lastItem.nonScrollable) {
                            // The slack must strictly exceed the delta: for delta 20, startBound
                            // 0, first item at -60, endBound 1000 and last item at 950, the slack
                            // is min(60, 50) = 50 > 20, so it fits.
                            boolean fits = delta < 0
                                    ? Math.min((firstItem.offset + firstItem.sizeWithSpacings) - this.startBound, (lastItem.offset + lastItem.sizeWithSpacings) - this.endBound) > (-delta)
                                    : Math.min(this.startBound - firstItem.offset, this.endBound - lastItem.offset) > delta;
                            if (fits) {
                                // State changes only after every check has passed, so a refused
                                // delta leaves no partial update.
                                this.scrollOffset -= delta;
                                int size = items.size();
                                for (int i = 0; i < size; i++) {
                                    LazyListMeasuredItem item = (LazyListMeasuredItem) items.get(i);
                                    // Non-scrollable items keep their position while the rest
                                    // move.
                                    if (!item.nonScrollable) {
                                        item.offset += delta;
                                        int[] offsets = item.offsets;
                                        boolean vertical = item.isVertical;
                                        // Offsets are stored as x/y pairs; only the main-axis coordinate moves.
                                        for (int j = 0; j < offsets.length; j++) {
                                            // For a vertical item with offsets {x0, y0, x1, y1},
                                            // indices 1 and 3 shift; for a horizontal item,
                                            // indices 0 and 2.
                                            if ((vertical && j % 2 == 1) || (!vertical && j % 2 == 0)) {
                                                offsets[j] += delta;
                                            }
                                        }
                                        // Animation targets move by the same delta so they stay
                                        // aligned with the shifted item.
                                        if (updateAnimations) {
                                            int placeablesCount = item.getPlaceablesCount();
                                            for (int k = 0; k < placeablesCount; k++) {
                                                e0.d0_2 animation = item.animator.a(k, item.key);
                                                if (animation != null) {
                                                    long target = animation.l;
                                                    // x comes from the high 32 bits of the target; only
                                                    // the main-axis coordinate gets the delta before the
                                                    // pair is written back into animation.l.
                                                    int offsetX = (int) (target >> 32);
                                                    if (!vertical) {
                                                        offsetX += delta;
                                                    }
                                                    int offsetY = b3.h_2.b(target);
                                                    if (vertical) {
                                                        offsetY += delta;
                                                    }
                                                    animation.l = ai.r_2.c(offsetX, offsetY);
                                                }
                                            }
                                        }
                                    }
                                }
                                this.scrollDelta = (float) delta;
                                // scrolledForward only switches on here, never off.
                                if (!this.scrolledForward && delta > 0) {
                                    this.scrolledForward = true;
                                }
                                applied = true;
                            }
                        }
                    }
                }
            }
        }
        return applied;
    }

    /**
     * These overrides forward to the wrapped measureResult without change.
     */
    @Override
    public final Map b() {
        return this.measureResult.b();
    }

    @Override
    public final void c() {
        this.measureResult.c();
    }

    @Override
    public final kotlin.jvm.functions.Function1 d() {
        return this.measureResult.d();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }
}

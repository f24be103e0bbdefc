/*
 * Answers position questions about a LazyListState from its latest layout snapshot: the item
 * count, the index of the last positioned item, the first visible index, the scroll offset, and
 * the distance to a given item. c moves the state by snapping it to an index and offset.
 */
package app.ui.lazy;

import java.util.List;

public final class LazyListItemInfoProvider implements e0.k_2 {
    public final LazyListState layoutState;

    public LazyListItemInfoProvider(LazyListState layoutState) {
        this.layoutState = layoutState;
    }

    @Override
    public int a() {
        return ((LazyListLayoutSnapshot) this.layoutState.getLayoutInfo()).itemCount;
    }

    @Override
    public int b() {
        PositionedItem lastItem = (PositionedItem) bi.u_2.B2(((LazyListLayoutSnapshot) this.layoutState.getLayoutInfo()).positionedItems);
        // When the lookup gives null, 0 is returned as the index.
        return lastItem != null ? ((LazyListMeasuredItem) lastItem).index : 0;
    }

    @Override
    public void c(int index, int offset) {
        this.layoutState.snapToItem(index, offset);
    }

    @Override
    public float d(int index) {
        LazyListLayoutInfo layoutInfo = this.layoutState.getLayoutInfo();
        if (((LazyListLayoutSnapshot) layoutInfo).positionedItems.isEmpty()) {
            // An empty snapshot returns 0, which also keeps the average below from dividing by
            // zero.
            return 0.0f;
        }
        LazyListLayoutSnapshot snapshot = (LazyListLayoutSnapshot) layoutInfo;
        List items = snapshot.positionedItems;
        int size = items.size();
        int i = 0;
        Object found;
        while (true) {
            if (i >= size) {
                found = null;
                break;
            }
            found = items.get(i);
            if (((LazyListMeasuredItem) found).index == index) {
                break;
            }
            i++;
        }
        PositionedItem positionedItem = (PositionedItem) found;
        if (positionedItem == null) {
            // Estimate the distance from the average visible item size.
            int itemCount = items.size();
            int totalSize = 0;
            for (int j = 0; j < itemCount; j++) {
                totalSize += ((LazyListMeasuredItem) items.get(j)).size;
            }
            // Example: visible sizes 100, 120 and 110 sum to 330, average 110 plus spacing 10
            // gives 120; for index 7, first visible index 2 and scroll offset 30 the result is
            // (7-2)*120-30 = 570. The average is truncated by integer division.
            int averageSize = (totalSize / items.size()) + snapshot.itemSpacing;
            return ((float) ((index - f()) * averageSize)) - e();
        }
        // A positioned item's own offset is returned directly, without estimation.
        return ((LazyListMeasuredItem) positionedItem).offset;
    }

    @Override
    public int e() {
        return this.layoutState.scrollPosition.scrollOffsetState.j();
    }

    @Override
    public int f() {
        return this.layoutState.getFirstVisibleItemIndex();
    }
}

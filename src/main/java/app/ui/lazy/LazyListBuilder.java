/*
 * Collects lazy-list intervals by running the content function on this builder inside the
 * constructor, so intervals exist only from calls made during that run. Each item or items call
 * appends one LazyItemDescriptor to intervalList, which m exposes to the layout.
 */
package app.ui.lazy;

import java.util.ArrayList;

public final class LazyListBuilder extends androidx.compose.foundation.lazy.layout.a implements ImeViewHolder {
    public final e0.g1_2 intervalList = new e0.g1_2();
    public ArrayList pinnedItems;

    public LazyListBuilder(kotlin.jvm.functions.Function1 content) {
        content.invoke(this);
    }

    public final void item(Object key, Object contentType, e1.b_2 content) {
        KeyLambda keyFactory;
        // A null key leaves keyFactory null instead of wrapping null, so the descriptor reports no
        // key at all.
        if (key != null) {
            keyFactory = new KeyLambda(key, 0);
        } else {
            keyFactory = null;
        }
        // A single item is an interval of count 1 whose content is wrapped in a ContentLambda.
        this.intervalList.a(1, new LazyItemDescriptor(keyFactory, new KeyLambda(contentType, 1), new e1.b_2(-1010194746, new ContentLambda(content, 0), true)));
    }

    public final void items(int count, kotlin.jvm.functions.Function1 keyFactory, kotlin.jvm.functions.Function1 typeFactory, e1.b_2 content) {
        this.intervalList.a(count, new LazyItemDescriptor(keyFactory, typeFactory, content));
    }

    @Override
    public final e0.g1_2 m() {
        return this.intervalList;
    }
}

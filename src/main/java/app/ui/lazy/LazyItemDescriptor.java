/*
 * One interval of lazy-layout content: a key function, a content-type function and a content
 * block, stored as given and returned unchanged by getKey and getType.
 */
package app.ui.lazy;

public final class LazyItemDescriptor implements androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval {
    public final kotlin.jvm.functions.Function4 content;
    /**
     * Null when LazyListBuilder.item gets a null key, in which case getKey returns null.
     */
    public final kotlin.jvm.functions.Function1 keyFactory;
    public final kotlin.jvm.functions.Function1 typeFactory;

    public LazyItemDescriptor(kotlin.jvm.functions.Function1 keyFactory, kotlin.jvm.functions.Function1 typeFactory, e1.b_2 content) {
        this.keyFactory = keyFactory;
        this.typeFactory = typeFactory;
        this.content = content;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getKey() {
        return this.keyFactory;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getType() {
        return this.typeFactory;
    }
}

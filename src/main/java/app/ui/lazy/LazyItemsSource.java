/*
 * Serves a lazy list's items to the layout. The item count and content types come from the
 * LazyListBuilder, keys come from the item provider with the builder as fallback, and e composes
 * one item inside a restartable group. Equality and hash depend only on the builder, so sources
 * over the same builder compare equal whatever their state or provider.
 */
package app.ui.lazy;

import e0.h1_2;
import e0.k0_2;
import e0.m0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class LazyItemsSource implements k0_2 {
    public final LazyListBuilder builder;
    public final m0_2 itemProvider;
    public final LazyBounds itemScope;
    public final LazyListState itemsData;

    public LazyItemsSource(LazyListState itemsData, LazyListBuilder builder, LazyBounds itemScope, h1_2 itemProvider) {
        this.itemsData = itemsData;
        this.builder = builder;
        this.itemScope = itemScope;
        this.itemProvider = itemProvider;
    }

    @Override
    public final int a() {
        return this.builder.m().b;
    }

    @Override
    public final int b(Object key) {
        return this.itemProvider.b(key);
    }

    @Override
    public final Object c(int index) {
        // When the provider has no key for this index, the builder's n(index) is returned instead.
        Object key = this.itemProvider.c(index);
        if (key == null) {
            return this.builder.n(index);
        }
        return key;
    }

    @Override
    public final Object d(int index) {
        return this.builder.l(index);
    }

    @Override
    public final void e(int index, Object key, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-462424778);
        // Change flags for index, key and this provider; the original flags are passed on when recomposing.
        int dirty;
        // Group bits are 6 for index, 48 for key and 384 for this; only when the caller left a
        // group unset is the composer asked, marking it changed (4, 32, 256) or unchanged (2, 16,
        // 128).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(key) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(this) ? 256 : 128;
        }
        // 146 is 2|16|128, so the body is skipped only if all three inputs are unchanged, bit 1 is
        // clear and the composer is skipping.
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The callee takes key before index, so the flag groups are swapped: a changed key
            // (32) becomes 32>>3 = 4, a changed index (4) becomes 4<<3 = 32.
            androidx.compose.foundation.lazy.layout.a.e(key, index, this.itemsData.pinnedItemList, e1.c_2.c(-824725566, new ItemContentLambda(this, index), composerImpl), composerImpl, ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112));
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemUpdateLambda(this, index, key, changed, 0));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyItemsSource)) {
            return false;
        }
        LazyListBuilder otherBuilder = ((LazyItemsSource) other).builder;
        return ai.r_2.i(this.builder, otherBuilder);
    }

    @Override
    public final int hashCode() {
        return this.builder.hashCode();
    }
}

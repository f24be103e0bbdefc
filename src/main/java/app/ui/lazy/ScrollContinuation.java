/*
 * Suspension state for LazyListState.scroll: it keeps the block, priority, label and result; on
 * resume it stores the result, sets the sign bit of label and re-enters owner.scroll with null
 * arguments and itself as continuation.
 */
package app.ui.lazy;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function2;

public final class ScrollContinuation extends gi.c_2 {
    public Function2 block;
    public int label;
    public LazyListState lazyListState;
    public final LazyListState owner;
    public Object result;
    public androidx.compose.foundation.MutatePriority scrollPriority;

    public ScrollContinuation(LazyListState owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}

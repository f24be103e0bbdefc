/*
 * Resume state for FilterState.fetch: it keeps fetcher, options and source slots across
 * suspension, and on resumption stores the value, sets the label's high bit and calls fetch on its
 * owner again.
 */
package app.image.decode;

import kotlin.coroutines.Continuation;

import gi.c_2;

public final class ResultContinuation extends c_2 {
    public FilterState fetcher;
    public h9.l_2 options;
    public Object source;
    public Object result;
    public int label;
    public final FilterState owner;

    public ResultContinuation(FilterState filterState, Continuation continuation) {
        super(continuation);
        this.owner = filterState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}

/*
 * Resume state for FilterState.executeRequest: on resumption it stores the incoming value, sets
 * the label's high bit and calls executeRequest again with itself.
 */
package app.image.decode;

import kotlin.coroutines.Continuation;

import gi.c_2;

public final class FetcherContinuation extends c_2 {
    public final FilterState fetcher;
    public Object result;
    public int label;

    public FetcherContinuation(FilterState filterState, Continuation continuation) {
        super(continuation);
        this.fetcher = filterState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.executeRequest(null, this);
    }
}

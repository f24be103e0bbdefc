/*
 * Holds a parent loader, a key array, request options, the last result and a label for
 * PageLoader.findPage; invokeSuspend stores the incoming result, sets the label's sign bit and
 * calls findPage again with null arguments and this object.
 */
package app.page;

import app.cms.sdk.RequestOptions;

public final class ArrayContinuation extends gi.c_2 {
    public PageLoader parent;
    public String[] keys;
    public RequestOptions filterValue;
    public Object result;
    public int label;
    public final PageLoader this$0;

    public ArrayContinuation(PageLoader this$0, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findPage(null, null, null, this);
    }
}

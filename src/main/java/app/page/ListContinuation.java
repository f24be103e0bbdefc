/*
 * Holds an object, a JsonElement, a List, request options, a JsonArray, the last result and a
 * label for PageLoader.resolvePage; invokeSuspend records the incoming result, sets the label's
 * sign bit, and calls resolvePage again with null arguments and this object.
 */
package app.page;

import java.util.List;

import app.cms.sdk.RequestOptions;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class ListContinuation extends gi.c_2 {
    public Object L$0;
    public JsonElement L$1;
    public List L$2;
    public RequestOptions L$3;
    public JsonArray L$4;
    public Object result;
    public int label;
    public final PageLoader this$0;

    public ListContinuation(PageLoader this$0, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolvePage(null, null, null, this);
    }
}

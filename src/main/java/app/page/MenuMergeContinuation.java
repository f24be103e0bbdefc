package app.page;

import java.util.Map;

import app.cms.sdk.RequestOptions;
import kotlinx.serialization.json.JsonArray;

/**
 * Continuation for {@link PageLoader#loadPage}.
 */
public final class MenuMergeContinuation extends gi.c_2 {
    public Object L$0;
    public Object L$1;
    public RequestOptions L$2;
    public Map L$3;
    public JsonArray L$4;
    public boolean Z$0;
    public Object result;
    public int label;
    public final PageLoader this$0;

    public MenuMergeContinuation(PageLoader this$0, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells loadPage it is being resumed through this continuation
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are ignored on resumption; the saved L$ and Z$ slots supply
        // the state.
        return this.this$0.loadPage(null, false, null, this);
    }
}

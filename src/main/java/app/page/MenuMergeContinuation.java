package app.page;

import java.util.Map;

import kp.FilterValue;
import tl.d_2;

/**
 * Continuation for {@link PageLoader#mergeMenus}.
 */
public final class MenuMergeContinuation extends gi.c_2 {
    public Object L$0;
    public Object L$1;
    public FilterValue L$2;
    public Map L$3;
    public d_2 L$4;
    public boolean Z$0;
    public Object result;
    public int label;
    public final PageLoader this$0;

    public MenuMergeContinuation(PageLoader this$0, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws kp.LoadException {
        this.result = $result;
        // Setting the sign bit tells mergeMenus it is being resumed through this continuation
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are ignored on resumption; the saved L$ and Z$ slots supply
        // the state.
        return this.this$0.mergeMenus(null, false, null, this);
    }
}

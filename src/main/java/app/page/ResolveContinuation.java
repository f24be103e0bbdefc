package app.page;

import java.util.Map;

import kp.FilterValue;
import kp.LoadException;
import tl.d_2;

/**
 * Continuation for {@link PageLoader#collectPages}.
 */
public final class ResolveContinuation extends gi.c_2 {
    // local slots
    public Object input;
    public FilterValue cursor;
    public Map resultMap;
    public d_2 items;
    public Object result;
    public int label;

    protected ResolveContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object $result) throws LoadException {
        this.result = $result;
        // Marks the call as a resumption; collectPages then reads its locals from these fields
        // instead of its arguments.
        this.label |= 0x80000000;
        return PageLoader.collectPages(null, null, null, null, this);
    }
}

/*
 * Holds an input, request options, a map, a JsonArray, the last result and a label for
 * PageLoader.collectPages. invokeSuspend stores the result, sets the label's sign bit and
 * re-enters collectPages through the Companion with null arguments; no PageLoader reference is
 * kept.
 */
package app.page;

import java.util.Map;

import app.cms.sdk.RequestOptions;
import kotlinx.serialization.json.JsonArray;

/**
 * Continuation for {@link PageLoader#collectPages}.
 */
public final class ResolveContinuation extends gi.c_2 {
    // local slots
    public Object input;
    public RequestOptions cursor;
    public Map resultMap;
    public JsonArray items;
    public Object result;
    public int label;

    protected ResolveContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return PageLoader.Companion.collectPages(null, null, null, null, this);
    }
}

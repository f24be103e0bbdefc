/*
 * Resumption frame with four saved slots, a result and a label; invokeSuspend records the result,
 * sets label's sign bit and re-enters xc.d_2.e with this frame.
 */
package ui.transition;

import gi.c_2;

public final class FetchContinuation extends c_2 {
    public Object L$4;
    public String L$5;
    public String L$6;
    public Object L$7;
    public Object result;
    public int label;

    protected FetchContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return xc.d_2.e(null, null, null, null, null, null, this);
    }
}

/*
 * Resumption frame for StateMapper.emit: invokeSuspend stores the resumed result, sets the sign
 * bit of label to mark a resume, and re-enters emit with a null value and itself.
 */
package login.phone;

import app.movie.ui.StateMapper;

import kotlin.coroutines.Continuation;

import gi.c_2;

public final class LocaleContinuation extends c_2 {
    public Object result;
    public int label;
    public final StateMapper this$0;

    public LocaleContinuation(StateMapper sameLang, Continuation continuation) {
        super(continuation);
        this.this$0 = sameLang;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

/*
 * Continuation used when StateMapper.emit suspends; on resume it stores the result and calls emit
 * again to continue from the saved label.
 */
package app.category;

import app.movie.ui.StateMapper;

public final class EmitContinuation extends gi.c_2 {
    public int label;
    public Object result;
    public final StateMapper this$0;

    public EmitContinuation(StateMapper this$0, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this object as resumed, so emit reuses it rather than
        // wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

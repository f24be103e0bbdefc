/*
 * Continuation object for a suspended emit on the wrapped TransformingCollector. invokeSuspend
 * keeps the incoming result, ORs Integer.MIN_VALUE into label and resumes by calling emit(null,
 * this).
 */
package app.programdetails;

import app.flow2.TransformingCollector;
import kotlin.coroutines.Continuation;

public final class ProgramDetailsContinuation3 extends gi.c_2 {
    public final TransformingCollector flow;
    public Object result;
    public int label;

    public ProgramDetailsContinuation3(TransformingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

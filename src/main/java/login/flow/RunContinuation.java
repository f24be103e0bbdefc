package login.flow;

import kotlin.coroutines.Continuation;

import gi.c_2;
import app.api.StringSource;

/**
 * Resumption frame for StringSource.fetch. Setting the sign bit of label marks the call as a
 * resume.
 */
public final class RunContinuation extends c_2 {
    public Object result;
    public int label;
    public final StringSource owner;

    public RunContinuation(StringSource stringSource, Continuation continuation2) {
        super(continuation2);
        this.owner = stringSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}

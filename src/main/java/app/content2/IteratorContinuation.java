package app.content2;

import java.util.Iterator;

import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Suspension state for GracePeriodAlertResetter.resetGracePeriodAlerts, keeping its loop iterator.
public final class IteratorContinuation extends ContinuationImpl {
    /**
     * owner and iterator keep the loop position across a suspension so resumption picks up at the
     * next element.
     */
    public GracePeriodAlertResetter owner;
    public Iterator iterator;
    public Object result;
    public int label;
    public final GracePeriodAlertResetter outer;

    public IteratorContinuation(GracePeriodAlertResetter gracePeriodAlertResetter, Continuation continuation) {
        super(continuation);
        this.outer = gracePeriodAlertResetter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption so the callee continues its state machine.
        this.label |= Integer.MIN_VALUE;
        // Returns the callee result unwrapped, unlike the other continuations in this package.
        return this.outer.resetGracePeriodAlerts(this);
    }
}

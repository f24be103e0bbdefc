/*
 * CancellationException with a fixed message that MutationCoordinator passes to a displaced
 * request's job. It skips stack-trace capture, so the trace stays empty.
 */
package app.login.ui;

import java.util.concurrent.CancellationException;

public final class MutationInterruptedException extends CancellationException {
    // Skips capturing the stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public MutationInterruptedException() {
        super("Mutation interrupted");
    }
}

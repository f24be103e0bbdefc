package ktor.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * A [CoroutineScope] that also holds a [context]
 */
public abstract class ContextHolder implements CoroutineScope {
    /**
     * Never null: the constructor rejects a null context before storing it.
     */
    public final Object context;

    /**
     * Makes a [ContextHolder] instance
     * @param context to be associated with the [ContextHolder]
     */
    public ContextHolder(Object context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public abstract Object resume(Object result, Continuation $completion);

    public abstract Object getState();

    public abstract Object await(Continuation $completion);

    /**
     * Implementations receive a state value and a continuation to run against it.
     */
    public abstract Object dispatch(final Object state, final Continuation block);
}

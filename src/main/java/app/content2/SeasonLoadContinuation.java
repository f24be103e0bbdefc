/*
 * Continues AccountSaver.save after a suspension by storing the resumed value, flagging the frame
 * and calling save again with this frame.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of AccountSaver.save. */
public final class SeasonLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountSaver saver;

    public SeasonLoadContinuation(AccountSaver saver, Continuation continuation) {
        super(continuation);
        this.saver = saver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells save that this call resumes an earlier one.
        this.label |= Integer.MIN_VALUE;
        Object save = saver.save(null, null, this);
        // A suspension marker passes straight back; any other value is boxed in a Result.
        return save == CoroutineSingletons.COROUTINE_SUSPENDED ? save : new Result(save);
    }
}

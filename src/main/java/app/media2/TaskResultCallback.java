/*
 * Adapts a ResultCallback to a coroutine: the Result delivered to onResult resumes the wrapped
 * cancellable continuation, with that Result as its value.
 */
package app.media2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import runtime.Intrinsics;
import runtime.ResultBox;

public final class TaskResultCallback implements ResultCallback {
    public final Continuation continuation;

    public TaskResultCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onResult(Result result) {
        // A null Result throws here, before the continuation is touched.
        Intrinsics.checkNotNullParameter(result, "it");
        int i = ResultBox.marker;
        this.continuation.resumeWith(result);
    }
}

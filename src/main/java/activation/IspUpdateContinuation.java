/*
 * Suspension frame for HomeViewModel.handleIspResponse. It holds a state object and the
 * ISPResponse while the method is suspended, then re-enters the method with itself.
 */
package activation;

import app1001.common.domain.model.isp.ISPResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IspUpdateContinuation extends ContinuationImpl {
    public Object state;
    public ISPResponse ispResponse;
    public Object result;
    public int label;
    public final HomeViewModel owner;

    public IspUpdateContinuation(HomeViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so the method can reuse this frame instead of the null
        // argument.
        label |= 0x80000000;
        return HomeViewModel.handleIspResponse(owner, null, this);
    }
}

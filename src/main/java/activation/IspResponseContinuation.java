/*
 * Suspension frame for HomeViewModel.linkIspAccount. It keeps the view model, ISPResponse, asset
 * id and an intermediate value while the method waits, then calls the method again with this
 * frame.
 */
package activation;

import app1001.common.domain.model.isp.ISPResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IspResponseContinuation extends ContinuationImpl {
    public HomeViewModel viewModel;
    public ISPResponse ispResponse;
    public Object intermediate;
    public String assetId;
    public Object result;
    public final HomeViewModel owner;
    public int label;

    public IspResponseContinuation(HomeViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the frame as resumed, and the null arguments leave the saved state to
        // this frame.
        label |= 0x80000000;
        return owner.linkIspAccount(null, null, this);
    }
}

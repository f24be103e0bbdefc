/*
 * Continuation frame for AuthRepository.fetchDeviceList. On resume it keeps the incoming value and
 * calls fetchDeviceList again with nothing but this frame.
 */
package app.api;

public final class FetchDeviceListContinuation extends gi.c_2 {
    public Object result;
    public int label;
    /**
     * OR-ing Integer.MIN_VALUE into a label of 1 yields -2147483647, and the low bit is kept.
     */
    public final AuthRepository repository;

    public FetchDeviceListContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        Object fetchDeviceList = this.repository.fetchDeviceList(this);
        if (fetchDeviceList == fi.a.COROUTINE_SUSPENDED) {
            return fetchDeviceList;
        }
        return ai.n_2.box(fetchDeviceList);
    }
}

/*
 * Frame used by AuthRepository.submitRating across suspension. invokeSuspend records the resumed
 * value, flags the label and calls the method again with this frame.
 */
package app.api;

public final class SubmitRatingContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final AuthRepository repository;

    public SubmitRatingContinuation(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspend call reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Both object parameters get null and the int parameter gets 0, with this frame passed
        // last.
        Object submitRating = this.repository.submitRating(null, null, 0, this);
        if (submitRating == fi.a.COROUTINE_SUSPENDED) {
            return submitRating;
        }
        return ai.n_2.box(submitRating);
    }
}

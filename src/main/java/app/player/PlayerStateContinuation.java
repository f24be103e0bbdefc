/*
 * Keeps the suspended state of a PlayerViewModel loadVideo call, with a locale code and a view
 * model alongside label and result; invokeSuspend stores the resumed value, sets the sign bit of
 * label and calls loadVideo again with this continuation.
 */
package app.player;

import kotlin.coroutines.Continuation;
import gi.ContinuationImpl;

public final class PlayerStateContinuation extends ContinuationImpl {
    public int label;
    public String localeCode;
    public PlayerViewModel savedViewModel;
    public Object result;
    public final PlayerViewModel owner;

    public PlayerStateContinuation(PlayerViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadVideo(null, this);
    }
}

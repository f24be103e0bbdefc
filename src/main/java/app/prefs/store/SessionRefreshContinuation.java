/*
 * Continuation for PreferencesRepository.saveLocaleAndPromotionFlag: on resume it stores the
 * result, sets the top bit of label and calls that method again with itself.
 */
package app.prefs.store;

import kotlin.coroutines.Continuation;

import gi.c_2;

public final class SessionRefreshContinuation extends c_2 {
    public Object result;
    public int label;
    public final PreferencesRepository repository;
    public PreferencesRepository handler;
    public String key;

    public SessionRefreshContinuation(PreferencesRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, label 1 becomes 0x80000001, and the lower bits stay as they were.
        label |= Integer.MIN_VALUE;
        return repository.saveLocaleAndPromotionFlag(this);
    }
}

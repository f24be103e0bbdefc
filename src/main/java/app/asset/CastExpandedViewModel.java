/*
 * View model for the cast expanded screen that gathers all its inputs at construction. These are
 * the asset passed in saved state, a progress flow starting at (-1, -1), an auth-state flow
 * derived from the token use case, and a coroutine scope built on the given dispatcher.
 * castSession is left null here.
 */
package app.asset;

import kotlinx.coroutines.CoroutineScope;
import ai.r_2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app1001.common.domain.model.Asset;
import app1001.common.domain.model.AuthState;


import app.content2.AccountUseCase;
import app.content2.WatchProgressAdapter;

import dd.j_2;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;


public final class CastExpandedViewModel extends ViewModel {
    public final StateFlow<AuthState> authState;
    public Job castSession;
    public final WatchProgressAdapter repository;
    public final CoroutineScope scope;
    public final Asset asset;
    public final MutableStateFlow<CastExpandedProgressState> progressState;

    public CastExpandedViewModel(kotlinx.coroutines.CoroutineDispatcher preferenceStore, SavedStateHandle savedStateHandle,
                                 AccountUseCase getUserTokenUseCase,
                                 WatchProgressAdapter repository) {
        r_2.s(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        // SavedStateHandle.get returns null when the key was never set, so asset can be null.
        this.asset = (Asset) savedStateHandle.get("KEY_ARG_CAST_EXPANDED_ASSET");
        MutableStateFlow progressStateFlow = j_2.B(new CastExpandedProgressState(-1L, -1L));
        this.progressState = progressStateFlow;
        this.authState = ud.a.N0(getUserTokenUseCase.invoke(), ld.b_2.M(this),
                vc.d_2.f, AuthState.Anonymous.INSTANCE);
        this.scope = po.b_2.i(r_2.o0(preferenceStore, ud.a.o()));
    }
}

package app.resetpassword.model;

import app.velvevio.BaseViewModel;

import data.DefaultNavigator;
import data.DefaultResetApi;
import data.DefaultTokenStore;
import app.content2.VisibilityMapper;

import dd.IntMath;

import domain.Navigator;
import domain.ResetApi;
import domain.TokenStore;

import flows.ObserveLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import ld.ViewModelScopes;

import ud.CoroutineUtils;

/**
 * Holds the reset-password screen state, starting from ResetPasswordState.Default.
 */
public final class ResetPasswordViewModel extends BaseViewModel {
    public final ResetApi resetApi;
    public final Navigator navigator;
    public final TokenStore tokenStore;
    public final MutableStateFlow uiState;

    public ResetPasswordViewModel(DefaultResetApi resetApi2, DefaultNavigator navigator2, DefaultTokenStore tokenStore2) {
        this.resetApi = resetApi2;
        this.tokenStore = tokenStore2;
        this.navigator = navigator2;
        this.uiState = IntMath.stateOf(ResetPasswordState.Default);
        // initialize runs before the launches so that they act on a set-up model.
        initialize();
        launch(new InitializeLambda(this, null));
        // The count and show flows are combined through VisibilityMapper and shared, so a single
        // upstream subscription serves all collectors.
        Flow combine = CoroutineUtils.shareFlow(CoroutineUtils.combineFlows(countFlow(), showFlow(), new VisibilityMapper(2, null)));
        // Collection runs in viewModelScope and is cancelled when the model is cleared.
        CoroutineUtils.launchCollect(new ObserveLambda(4, combine, this), ViewModelScopes.viewModelScope(this));
    }

    public final StateFlow getUiState() {
        return this.uiState;
    }
}

package app.resetpassword.model;

import app.velvevio.BaseViewModel;

import usecase.AccountStateUseCase;
import app.auth.createpassword.ContinueButtonRule;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import dd.IntMath;

import domain.Navigator;
import domain.ResetApi;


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
    public final AccountStateUseCase tokenStore;
    public final MutableStateFlow<ResetPasswordState> uiState;

    public ResetPasswordViewModel(ResetApi resetApi2, Navigator navigator2, AccountStateUseCase tokenStore2) {
        this.resetApi = resetApi2;
        this.tokenStore = tokenStore2;
        this.navigator = navigator2;
        this.uiState = IntMath.stateOf(ResetPasswordState.Default);
        // initialize runs before the launches so that they act on a set-up model.
        initialize();
        launch(new InitializeLambda(this, null));
        // The count and show flows are combined through VisibilityMapper and shared, so a single
        // upstream subscription serves all collectors.
        Flow combine = CoroutineUtils.shareFlow(CoroutineUtils.combineFlows(countFlow(), showFlow(), new ContinueButtonRule(2, null)));
        // Collection runs in viewModelScope and is cancelled when the model is cleared.
        CoroutineUtils.launchCollect(new ObserveLambda(4, combine, this), ViewModelScopes.viewModelScope(this));
    }

    public final StateFlow getUiState() {
        return this.uiState;
    }

    /** Starts every visit of the screen from the empty form. */
    public final void initialize() {
        this.uiState.setValue(ResetPasswordState.Default);
    }

    /** Runs block in the view model scope; it is cancelled when the view model is cleared. */
    public final Job launch(Function2 block) {
        return th.a.U0(ViewModelScopes.viewModelScope(this), null, 0, block, 3);
    }

    /** The form state the continue button's rule reads. */
    public final Flow countFlow() {
        return this.uiState;
    }

    /** Whether a request of this view model is running (BaseViewModel's loading flag). */
    public final Flow showFlow() {
        return isLoading();
    }
}

package app.auth.createpassword;

import kotlinx.coroutines.flow.Flow;
import app.velvevio.BaseViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import p7.AccountRepository;
import p7.SettingsStore;

import app.content2.AccountCheck;
import app.content2.CountLoader;
import kotlin.jvm.functions.Function2;

import y6.TransformingFlow;

public final class CreatePasswordViewModel extends BaseViewModel {

    public final AccountRepository repository;
    public final SettingsStore settingsStore;
    public final MutableStateFlow<CreatePasswordState> uiState;

    /**
     * The parameters are stored under the repository and settings store types, so AccountCheck and
     * CountLoader must implement those.
     */
    public CreatePasswordViewModel(AccountCheck accountCheck, CountLoader countLoader) {
        this.repository = accountCheck;
        this.settingsStore = countLoader;
        // State starts as INITIAL before the init block runs, so observers always see a value.
        this.uiState = dd.j_2.B(CreatePasswordState.INITIAL);
        launch(new InitBlock(this, null));
        // Combines the primary and secondary flows through VisibilityMapper, then transforms the
        // result in a scope tied to this view model.
        Flow flow = ud.a.b0(ud.a.i0(getPrimaryFlow(), getSecondaryFlow(), new ContinueButtonRule(1, null)));
        ud.a.q0(new TransformingFlow(3, flow, this), ld.b_2.M(this));
    }

    public final StateFlow getUiState() {
        return this.uiState;
    }

    /** The form state the continue button's rule reads. */
    public final Flow getPrimaryFlow() {
        return this.uiState;
    }

    /** Whether a request of this view model is running (BaseViewModel's loading flag). */
    public final Flow getSecondaryFlow() {
        return isLoading();
    }

    /** Runs block in the view model scope; it is cancelled when the view model is cleared. */
    public final kotlinx.coroutines.Job launch(Function2 block) {
        return th.a.U0(ld.b_2.M(this), null, 0, block, 3);
    }
}

/*
 * View model of the voucher screen. It exposes a MutableStateFlow of ScreenState that starts from
 * the default state, and onEvent turns each intent into a newly started coroutine. An
 * ActivateVoucher starts RedeemVoucherCoroutine with its code, a
 * ValidateVoucherActiveSubscriptions starts fetchSubscriptionState, and any other intent is
 * ignored.
 */
package app.voucher.ui;

import kotlinx.coroutines.Job;
import app.content2.ContentGateway;
import app.content2.SessionGateway;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.velvevio.BaseViewModel;
import app.prefs.store.PreferencesRepository;
import app.domain.ActiveSubscriptionSource;
import app.domain.ContentQuery;

public final class VoucherViewModel extends BaseViewModel {
    public final ActiveSubscriptionSource activateUseCase;
    public Job countDownTimer;
    public final ContentQuery redeemUseCase;
    public final MutableStateFlow<ScreenState> state = dd.j_2.B(new ScreenState());

    public VoucherViewModel(PreferencesRepository sharedPrefs, ContentGateway redeemUseCase, SessionGateway activateUseCase) {
        this.redeemUseCase = redeemUseCase;
        this.activateUseCase = activateUseCase;
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }

    /** The screen's intents: a code to redeem, or a check of the active subscriptions after a redeemed voucher. */
    public final void onEvent(VoucherIntent intent) {
        if (intent instanceof ActivateVoucher) {
            // Each event starts a separate coroutine; nothing in this method cancels one started
            // earlier.
            th.a.U0(ld.b_2.M(this), null, 0, new RedeemVoucherCoroutine(this, ((ActivateVoucher) intent).voucher), 3);
        } else if (intent instanceof ValidateVoucherActiveSubscriptions) {
            th.a.U0(ld.b_2.M(this), null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                    (scope, continuation) -> SubscriptionFetchTaskKt.fetchSubscriptionState(this, continuation), 3);
        }
    }
}

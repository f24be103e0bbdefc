package app.feed;

import stdlib.Unit;

import stdlib.Intrinsics;

import functions.Function0;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import account.FilterState;

import account.DownloadsRepository;

import app.splash.SplashListener;

import app.splash.DefaultSplashConfig;

import app.auth.createpassword.CreatePasswordState;

import app.auth.createpassword.CreatePasswordSuccess;

import app.otp2.AccountViewModel;

import app.otp2.OnOtpValidated;

import app.network.pipeline.PipelineEvent;

import app.network.pipeline.PipelineStarted;

import app.voucher.ui.VoucherEvent;

import app.voucher.ui.VoucherRedeemed;

import subscription.manage.ManageEvent;

import subscription.manage.ManageDone;

import app.login.LoginEvent;

import app.login.LoginSuccess;

import app.resetpassword.model.ResetPasswordEvent;

import app.resetpassword.model.OnResetPasswordSuccess;

/**
 * Collector that runs the action when an emitted value matches the singleton chosen by caseIndex.
 * Otherwise it ignores the value.
 */
public final class ActionCollector implements FlowCollector {
    public final int caseIndex;
    public final Function0 action;

    public ActionCollector(Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override // app.flow.internal.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        Function0 action = this.action;
        // Each case casts to its own event type. A value of another type throws
        // ClassCastException, so caseIndex must match the flow it collects.
        switch (index) {
            case 0:
                // Matching uses equals against the singleton, so any equal instance also triggers
                // the action.
                if (Intrinsics.areEqual((FilterState) value, DownloadsRepository.instance)) {
                    action.invoke();
                }
                return unit;
            case 1:
                if (Intrinsics.areEqual((SplashListener) value, DefaultSplashConfig.instance)) {
                    action.invoke();
                }
                return unit;
            case 2:
                if (Intrinsics.areEqual((CreatePasswordState) value, CreatePasswordSuccess.instance)) {
                    action.invoke();
                }
                return unit;
            case 3:
                if (Intrinsics.areEqual((AccountViewModel) value, OnOtpValidated.instance)) {
                    action.invoke();
                }
                return unit;
            case 4:
                if (Intrinsics.areEqual((LoginEvent) value, LoginSuccess.instance)) {
                    action.invoke();
                }
                return unit;
            case 5:
                if (Intrinsics.areEqual((ResetPasswordEvent) value, OnResetPasswordSuccess.instance)) {
                    action.invoke();
                }
                return unit;
            case 6:
                if (Intrinsics.areEqual((PipelineEvent) value, PipelineStarted.instance)) {
                    action.invoke();
                }
                return unit;
            case 7:
                if (Intrinsics.areEqual((VoucherEvent) value, VoucherRedeemed.instance)) {
                    action.invoke();
                }
                return unit;
            case 8:
                if (Intrinsics.areEqual((ManageEvent) value, ManageDone.instance)) {
                    action.invoke();
                }
                return unit;
            // The value must be a non-null Boolean, since unboxing null throws. True and false
            // both trigger the action.
            case 9:
                // Any boolean emission triggers the action.
                ((Boolean) value).booleanValue();
                action.invoke();
                return unit;
            // Any index above 9 acts like case 9.
            default:
                ((Boolean) value).booleanValue();
                action.invoke();
                return unit;
        }
    }
}

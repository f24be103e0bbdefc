/*
 * Flow collector that runs a no-argument action when an emitted value matches the case chosen at
 * construction. The case index sets which event type is expected and which singleton or flag means
 * success. Values that don't match are ignored. Each emit returns Unit without suspending, so the
 * action runs inline on the collecting coroutine.
 */
package app.feed;

import kotlin.Unit;

import ai.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import account.FilterState;

import account.OnLogoutSuccess;

import app.splash.SplashListener;

import app.splash.DefaultSplashConfig;

import app.auth.createpassword.CreatePasswordState;


import app.otp2.OtpStateEvent;

import app.otp2.OnOtpValidated;

import app.network.pipeline.ProfileEvent;

import app.network.pipeline.ProfileEventSingleton;

import app.voucher.ui.VoucherEffect;

import app.voucher.ui.OnSubscriptionSuccess;

import subscription.manage.NavigationEvent;

import subscription.manage.NavigateToSubscriptionDetails;

import app.login2.LoginEvent;


import app.resetpassword.model.ResetPasswordResult;

import app.resetpassword.model.OnResetPasswordSuccess;

public final class ActionCollector implements FlowCollector {
    /**
     * Indexes 0 to 8 compare against one success value each; index 9 and any other index run the
     * action for every Boolean emission.
     */
    public final int caseIndex;
    public final Function0 action;

    /**
     * The action comes before the index here, but the fields are stored the other way round.
     */
    public ActionCollector(Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override // app.flow.internal.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        Function0 action = this.action;
        // Each branch casts the value to its expected type, so an index that doesn't fit the
        // flow's element type throws ClassCastException on the first emission. For example, index
        // 4 runs the action only for LoginEvent.LoginSuccess.INSTANCE and ignores other login
        // events.
        switch (index) {
            case 0:
                // A null emission passes the cast and areEqual simply returns false, so the action
                // doesn't run.
                if (Intrinsics.areEqual((FilterState) value, OnLogoutSuccess.INSTANCE)) {
                    action.invoke();
                }
                return unit;
            case 1:
                if (Intrinsics.areEqual((SplashListener) value, DefaultSplashConfig.INSTANCE)) {
                    action.invoke();
                }
                return unit;
            case 2:
                // Here success is a flag on the state object rather than a singleton, so a null
                // state throws NullPointerException.
                if (((CreatePasswordState) value).isPasswordCreateSuccess) {
                    action.invoke();
                }
                return unit;
            case 3:
                if (Intrinsics.areEqual((OtpStateEvent) value, OnOtpValidated.instance)) {
                    action.invoke();
                }
                return unit;
            case 4:
                if (Intrinsics.areEqual((LoginEvent) value, LoginEvent.LoginSuccess.INSTANCE)) {
                    action.invoke();
                }
                return unit;
            case 5:
                if (Intrinsics.areEqual((ResetPasswordResult) value, OnResetPasswordSuccess.INSTANCE)) {
                    action.invoke();
                }
                return unit;
            case 6:
                if (Intrinsics.areEqual((ProfileEvent) value, ProfileEventSingleton.INSTANCE)) {
                    action.invoke();
                }
                return unit;
            case 7:
                if (Intrinsics.areEqual((VoucherEffect) value, OnSubscriptionSuccess.INSTANCE)) {
                    action.invoke();
                }
                return unit;
            case 8:
                if (Intrinsics.areEqual((NavigationEvent) value, NavigateToSubscriptionDetails.INSTANCE)) {
                    action.invoke();
                }
                return unit;
            case 9:
                // Any boolean emission triggers the action.
                ((Boolean) value).booleanValue();
                action.invoke();
                return unit;
            default:
                ((Boolean) value).booleanValue();
                action.invoke();
                return unit;
        }
    }
}

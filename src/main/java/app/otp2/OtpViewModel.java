/*
 * Holds the OTP screen state in a MutableStateFlow and updates it in response to the OtpEvent
 * values passed to onEvent. Every state change follows the same loop: read the current value,
 * build a copy with a field mask, and retry until compareAndSet succeeds. That way a change made
 * by another writer between the read and the write is not overwritten. Request, validation and
 * timer work go to FilterState, ValidateOtpJob and ResendTimerJob objects built with this view
 * model. Before a new resend job is stored in resendJob, the previous one is cancelled. The
 * starting countdown comes from the configured resend OTP timer.
 */
package app.otp2;

import ai.r_2;

import app.cache.AnalyticsLogger;
import app.content2.ConfigurationProvider;
import app.content2.AccountSaver;
import app.content2.AccountLookup;
import usecase.GetCachedConfigurationUseCase;
import app.domain.RequestOtpUseCase;
import usecase.AccountLookupPort;
import app.velvevio.BaseViewModel;
import app.analytics.AnalyticsHub;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OtpViewModel extends BaseViewModel {
    /**
     * Job of the latest ResendTimerJob, or null before the first OnRestartTimer; each restart
     * cancels it before replacing it.
     */
    public Job resendJob;
    // Number of change-phone-number clicks
    public int resendCount;
    public final RequestOtpUseCase requestUseCase;
    public final AccountLookupPort validateUseCase;
    public final GetCachedConfigurationUseCase configProvider;
    /**
     * Seeded with OtpValidationState.initial; getState exposes it as a read-only StateFlow.
     */
    public final MutableStateFlow<OtpValidationState> stateFlow;

    public OtpViewModel(AccountSaver requestUseCase, AccountLookup validateUseCase, ConfigurationProvider configProvider) {
        super();
        this.requestUseCase = requestUseCase;
        this.validateUseCase = validateUseCase;
        this.configProvider = configProvider;
        this.stateFlow = dd.j_2.B(OtpValidationState.initial);

        // Sets timerValue to the configured resend timer, and mask 1919 keeps all other fields
        // from initial. compareAndSet fails only if the value changed after getValue, and then the
        // copy is rebuilt from the newer value.
        MutableStateFlow mutableStateFlow = this.stateFlow;
        do {
            Object initial = mutableStateFlow.getValue();
            OtpValidationState otpValidationState = (OtpValidationState) initial;
            OtpValidationState copy = OtpValidationState.copy(
                    otpValidationState,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    ((ConfigurationProvider) this.configProvider).getApplicationConfiguration().getResendOTPTimer(),
                    false,
                    1919
            );
            if (mutableStateFlow.compareAndSet(initial, copy)) {
                return;
            }

        } while (true);
    }

    @Override
    public final StateFlow getState() {
        return this.stateFlow;
    }

    /**
     * Dispatches on the event's type; events matching none of the branches are ignored.
     * Single-instance events are matched with r_2.i against their instance, the others with
     * instanceof.
     */
    public final void onEvent(OtpEvent otpEvent) {
        r_2.s(otpEvent, "event");

        // The new-code request goes to a FilterState holding the phone number, passed to th.a.U0
        // with ld.b_2.M(this); the Job it returns is not kept.
        if (otpEvent instanceof OnRequestNewCode) {
            OnRequestNewCode onRequestNewCode = (OnRequestNewCode) otpEvent;
            th.a.U0(
                    ld.b_2.M(this),
                    null,
                    0,
                    new FilterState(this, onRequestNewCode.phoneNumber, null),
                    3
            );
        } else if (r_2.i(otpEvent, OnRestartTimer.instance)) {
            Job job = this.resendJob;
            if (job != null) {
                job.cancel(null);
            }

            // Mask 1647 sets isOtpRequestSuccess to false, timerValue to 0 and startCountDown to
            // true, and keeps the rest.
            MutableStateFlow mutableStateFlow = this.stateFlow;
            do {
                Object initial = mutableStateFlow.getValue();
                OtpValidationState otpValidationState = (OtpValidationState) initial;
                OtpValidationState copy = OtpValidationState.copy(
                        otpValidationState,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        0,
                        true,
                        1647
                );
                if (mutableStateFlow.compareAndSet(initial, copy)) {
                    break;
                }
            } while (true);

            int resendTimer = ((ConfigurationProvider) this.configProvider).getApplicationConfiguration().getResendOTPTimer();
            // timerValue is 0 right after the reset unless another writer changed it in between.
            // Only then is it set to the configured value: for example, a configured 60 gives a
            // timerValue of 60, with startCountDown still true because mask 1919 keeps it.
            if (((OtpValidationState) mutableStateFlow.getValue()).timerValue == 0) {
                do {
                    Object initial = mutableStateFlow.getValue();
                    OtpValidationState otpValidationState = (OtpValidationState) initial;
                    OtpValidationState copy = OtpValidationState.copy(
                            otpValidationState,
                            null,
                            false,
                            false,
                            false,
                            false,
                            false,
                            resendTimer,
                            false,
                            1919
                    );
                    if (mutableStateFlow.compareAndSet(initial, copy)) {
                        break;
                    }
                } while (true);
            }

            Job runningJob = this.resendJob;
            if (runningJob != null) {
                runningJob.cancel(null);
            }

            // The new ResendTimerJob runs on the IO dispatcher, and its Job replaces resendJob so
            // the next restart can cancel it.
            this.resendJob = th.a.U0(
                    ld.b_2.M(this),
                    Dispatchers.getIO(),
                    0,
                    new ResendTimerJob(this, null),
                    2
            );
        } else if (r_2.i(otpEvent, OnCountDownReset.instance)) {
            // Mask 1919 replaces only timerValue, with the value read from the flow again, so the
            // new state holds the same values as the current one.
            MutableStateFlow mutableStateFlow = this.stateFlow;
            do {
                Object initial = mutableStateFlow.getValue();
                OtpValidationState otpValidationState = (OtpValidationState) initial;
                OtpValidationState copy = OtpValidationState.copy(
                        otpValidationState,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        ((OtpValidationState) mutableStateFlow.getValue()).timerValue,
                        false,
                        1919
                );
                if (mutableStateFlow.compareAndSet(initial, copy)) {
                    break;
                }
            } while (true);
        } else if (otpEvent instanceof OnUpdateChangePhoneNumberClickCounter) {
            // The counter lives only in this view model and is never written to the state flow.
            this.resendCount++;
        } else if (otpEvent instanceof OnUpdateOTPCode) {
            MutableStateFlow mutableStateFlow = this.stateFlow;
            do {
                Object initial = mutableStateFlow.getValue();
                OtpValidationState otpValidationState = (OtpValidationState) initial;
                // Mask 2046 replaces only code with the event's text. For example, typing "12" and
                // then "123" stores "123" and leaves the error and request flags untouched.
                OtpValidationState copy = OtpValidationState.copy(
                        otpValidationState,
                        ((OnUpdateOTPCode) otpEvent).code,
                        false,
                        false,
                        false,
                        false,
                        false,
                        0,
                        false,
                        2046
                );
                boolean success = mutableStateFlow.compareAndSet(initial, copy);
                if (success) {
                    break;
                }
            } while (true);
        } else if (r_2.i(otpEvent, OnUpdateStateForOTPField.instance)) {
            do {
                Object initial = this.stateFlow.getValue();
                OtpValidationState otpValidationState = (OtpValidationState) initial;
                // Mask 2043 replaces only isError, setting it to false.
                OtpValidationState copy = OtpValidationState.copy(
                        otpValidationState,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        0,
                        false,
                        2043
                );
                boolean success = this.stateFlow.compareAndSet((OtpValidationState) initial, copy);
                if (success) {
                    break;
                }
            } while (true);
        } else if (otpEvent instanceof OnValidateOTPCode) {
            // Each validate request first records "otp_signup" through AnalyticsHub, then passes a
            // ValidateOtpJob for the number to launchWithLoading from BaseViewModel.
            OnValidateOTPCode onValidateOTPCode = (OnValidateOTPCode) otpEvent;
            ((AnalyticsLogger) AnalyticsHub.getAnalytics()).trackEvent("otp_signup");
            launchWithLoading(new ValidateOtpJob(this, onValidateOTPCode.phoneNumber, null));
        }
    }
}

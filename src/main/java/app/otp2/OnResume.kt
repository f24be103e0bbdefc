// app.otp2.OnResume: the OTP screen's event for its lifecycle's resume (sent by app/otp/ResumeEventCoroutine.kt);
// missing from the first commit.
package app.otp2

/** The code screen came back to the foreground. */
data object OnResume : OtpEvent

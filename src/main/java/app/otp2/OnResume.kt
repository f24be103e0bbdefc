// app.otp2.OnResume: the OTP screen's event for its lifecycle's resume (sent by app/otp/ResumeEventCoroutine.kt).
package app.otp2

/** The code screen came back to the foreground. */
data object OnResume : OtpEvent

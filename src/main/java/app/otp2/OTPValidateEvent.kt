// app.otp2.OTPValidateEvent: the OTP screen's events that app/otp/ProcessEventReference.kt hands to OtpViewModel are its
// OtpEvent; Kotlin callers only.
package app.otp2

typealias OTPValidateEvent = OtpEvent

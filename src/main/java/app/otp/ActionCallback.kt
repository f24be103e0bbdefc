// Event sink that the OTP and login screen lambdas hand their events to (app/otp CallbackCoroutine, ValidateCoroutine ...).
package app.otp

typealias ActionCallback = (Any) -> Unit

// Event sink that the OTP and login screen lambdas hand their events to (app/otp CallbackCoroutine, ValidateCoroutine ...); missing from the first commit.
package app.otp

typealias ActionCallback = (Any) -> Unit

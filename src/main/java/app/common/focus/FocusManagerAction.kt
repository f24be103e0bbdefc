// app.common.focus.FocusManagerAction: the click that clears focus and then runs the action (app.otp.RunThenInvokeLambda).
package app.common.focus

typealias FocusManagerAction = app.otp.RunThenInvokeLambda

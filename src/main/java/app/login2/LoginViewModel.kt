// app.login2.LoginViewModel: the password sign-in view model, built by the component as v7.o_2 (ModuleProvider index 8).
package app.login2

typealias LoginViewModel = v7.o_2

// app.velvevio.FilterValue: the name BaseViewModel's coroutine frames (EmitTrue/EmitFalse/EmitValue/
// WithScopeContinuation) give the view model they work on.
package app.velvevio

typealias FilterValue = BaseViewModel<*>

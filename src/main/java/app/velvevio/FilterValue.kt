// app.velvevio.FilterValue: the name the first commit's BaseViewModel frames (EmitTrue/EmitFalse/EmitValue/
// WithScopeContinuation) give the view model they work on.
package app.velvevio

typealias FilterValue = BaseViewModel<*>

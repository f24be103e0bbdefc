package app.mainscreen

// app.mainscreen.NavigatorHandler: the two-value event forwarder app.actions.PairEventForwarder(callback, kind)
// under the name the main graph wiring uses.
typealias NavigatorHandler = app.actions.PairEventForwarder

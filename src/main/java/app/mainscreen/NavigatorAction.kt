package app.mainscreen

// app.mainscreen.NavigatorAction: the event forwarder app.actions.EventForwarder(callback, kind)
// under the name the main graph wiring uses.
typealias NavigatorAction = app.actions.EventForwarder

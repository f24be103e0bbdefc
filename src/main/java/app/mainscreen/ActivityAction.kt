package app.mainscreen

// app.mainscreen.ActivityAction: app.actions.ActivityActionHandler(activity, kind) under the name the
// main graph wiring uses.
typealias ActivityAction = app.actions.ActivityActionHandler

package app.mainscreen

// app.mainscreen.GraphAction: app.actions.ViewModelEventHandler(viewModel, variant) under the name the
// main graph wiring uses.
typealias GraphAction = app.actions.ViewModelEventHandler

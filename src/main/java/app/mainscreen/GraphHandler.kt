package app.mainscreen

// app.mainscreen.GraphHandler: app.actions.ReloadConfigurationAction(viewModel) under the name the main
// graph wiring uses.
typealias GraphHandler = app.actions.ReloadConfigurationAction

// app.flow.internal.FilterState: the details base view model (app.flow2.PremiumViewModel) as the app/flow2 actions name it.
package app.flow.internal

typealias FilterState = app.flow2.PremiumViewModel

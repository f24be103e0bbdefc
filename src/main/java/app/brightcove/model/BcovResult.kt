// app.brightcove.model.BcovResult: base of the Brightcove lookup results (NoErrorResult, ErrorResult,
// GeoBlockResult), which are the cast error states (cast.CastState).
package app.brightcove.model

abstract class BcovResult : cast.CastState()

// The name the main screen uses for the cast error state.
typealias CastError = BcovResult

// app.brightcove.model.CastError: the name the main screen uses for the cast error state (BcovResult).
package app.brightcove.model

typealias CastError = BcovResult

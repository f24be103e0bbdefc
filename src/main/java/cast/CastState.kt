// cast.CastState: the outcome state of looking up a video to cast (no error, error, geo-blocked); the Brightcove
// results (app.brightcove.model.BcovResult) are its kinds.
package cast

abstract class CastState

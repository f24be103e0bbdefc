package app.brightcove.model;

/**
 * Outcome of a Brightcove playback request: NoErrorResult, GeoBlockResult or ErrorResult (each a
 * singleton). It is the cast state that SetCastStateError carries.
 */
public abstract class BcovResult extends cast.CastState {
}

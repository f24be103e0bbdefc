package cast;

/**
 * State of a playback/cast request as the screen sees it; the Brightcove results
 * (app.brightcove.model.BcovResult) are its cases.
 */
public abstract class CastState {
}

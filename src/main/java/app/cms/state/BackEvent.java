package app.cms.state;

/**
 * One-shot effects that the application state hands to the screen (e.g. OpenPlayerEffect, which
 * opens the player for a media).
 */
public interface BackEvent {
}

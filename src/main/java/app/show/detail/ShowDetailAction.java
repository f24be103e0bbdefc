package app.show.detail;

/**
 * Actions of the show detail screen (fetch/refresh, season selection, downloads).
 */
public interface ShowDetailAction {
}

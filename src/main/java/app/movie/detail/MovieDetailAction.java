package app.movie.detail;

/**
 * Actions of the movie detail screen (download handling and refresh).
 */
public interface MovieDetailAction {
}

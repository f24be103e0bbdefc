package app.category;

/**
 * Kind of assets a category page lists: MOVIE for movies (and unknown types), SHOW for shows and
 * episodes.
 */
public enum AssetKind {
    MOVIE,
    SHOW
}

/*
 * Singleton action; processAction answers it with refresh, which shows loading, clears the error
 * and restarts the collections of the details and the recommendations.
 */
package app.movie.detail;

public final class RefreshMovieDetailsAction implements MovieDetailAction {
    public static final RefreshMovieDetailsAction INSTANCE = new RefreshMovieDetailsAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshMovieDetailsAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant value, matching equals, which holds for every instance.
        return 1065258120;
    }

    @Override
    public final String toString() {
        return "RefreshMovieDetails";
    }
}

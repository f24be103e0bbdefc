/*
 * Carries the movie that the detail screen asks to download; MovieDetailViewModel.processAction
 * passes it to MovieDetailViewModelPartsKt.addDownload. Two actions holding equal movies are equal
 * and hash alike.
 */
package app.movie.detail;

import app.runtime.RuntimeChecks;

import app1001.common.domain.model.Movie;

public final class AddDownloadAction implements MovieDetailAction {
    public final Movie movie;

    static {
        // Reading Movie.Companion here triggers Movie's class initialization when this class
        // initializes.
        Movie.Companion companion = Movie.Companion;
    }

    public AddDownloadAction(Movie movie) {
        this.movie = movie;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddDownloadAction)) {
            return false;
        }
        // Equality depends on the movie alone.
        if (!RuntimeChecks.areEqual(this.movie, ((AddDownloadAction) obj).movie)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.movie.hashCode();
    }

    @Override
    public final String toString() {
        return "AddDownload(movie=" + this.movie + ")";
    }
}

/*
 * Immutable snapshot of the movie detail screen that the view model keeps in a MutableStateFlow.
 * Updates go through copy$default, whose bit mask chooses which fields keep their old values, and
 * the view model swaps states with compareAndSet. Equality and hash cover all six fields, so a
 * state flow can tell a real change from a repeat.
 */
package app.movie.detail;

import app.runtime.RuntimeChecks;

import app.compose.screens.HashUtils;

import app1001.common.domain.model.Movie;
import app1001.common.domain.model.cms.Page;

public final class MovieDetailViewState {
    /**
     * Mask 63 sets every bit: the empty page, isLoading true, isError false, the placeholder
     * movie, and both trailing flags false.
     */
    public static final MovieDetailViewState DEFAULT = new MovieDetailViewState(false, 63);
    public final Page page;
    public final boolean isLoading;
    public final boolean isError;
    public final Movie movie;
    public final boolean isDownloadOverMobileDataDialogVisible;
    public final boolean hasSeeAll;

    /**
     * A null page or movie is rejected, so every state holds both.
     */
    public MovieDetailViewState(Page page2, boolean z, boolean z2, Movie movie2, boolean z3, boolean z4) {
        RuntimeChecks.checkNotNullParameter(page2, "page");
        RuntimeChecks.checkNotNullParameter(movie2, "movie");
        this.page = page2;
        this.isLoading = z;
        this.isError = z2;
        this.movie = movie2;
        this.isDownloadOverMobileDataDialogVisible = z3;
        this.hasSeeAll = z4;
    }

    /**
     * Bit 1 picks the empty page and bit 8 the placeholder movie; when either bit is clear, null
     * reaches the checked constructor, which throws. isLoading is just bit 2, z is used only when
     * bit 4 is clear, and the last two flags are always false.
     */
    public MovieDetailViewState(boolean z, int i) {
        this((i & 1) != 0 ? Page.Companion.getEMPTY() : null, (i & 2) != 0, (i & 4) != 0 ? false : z,
                (i & 8) != 0
                ? new Movie("", "", "", java.util.Collections.emptyList(), java.util.Collections.emptyList(), "", java.util.Collections.emptyList(), "", java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), 0L, "", "", 0L, 0L,
                false, 0.0F, app1001.common.domain.model.download.DownloadState.Idle, 0L, "", java.util.Collections.emptyList(), app1001.common.domain.model.subscription.PremiumContentType.Companion.free(), null, true, "", false, "", false, null, "", false) : null, false, false);
    }

    /**
     * A set bit keeps the old field, a clear bit takes the argument. isError has no argument: it
     * is kept when bit 4 is set and false otherwise. Example: refresh's mask 57 (1+8+16+32) keeps
     * the page, movie, dialog flag and hasSeeAll, takes isLoading true and clears isError.
     * resetState's 47 (1+2+4+8+32) keeps all but the dialog flag, which becomes false.
     */
    public static MovieDetailViewState copy$default(MovieDetailViewState movieDetailViewState, Page page2, boolean z, Movie movie2, boolean z2, boolean z3, int i) {
        int i2 = i;
        if ((i2 & 1) != 0) {
            page2 = movieDetailViewState.page;
        }
        Page page3 = page2;
        if ((i2 & 2) != 0) {
            z = movieDetailViewState.isLoading;
        }
        boolean z4 = z;
        boolean z5 = (i2 & 4) != 0 ? movieDetailViewState.isError : false;
        if ((i2 & 8) != 0) {
            movie2 = movieDetailViewState.movie;
        }
        Movie movie3 = movie2;
        if ((i2 & 16) != 0) {
            z2 = movieDetailViewState.isDownloadOverMobileDataDialogVisible;
        }
        boolean z6 = z2;
        if ((i2 & 32) != 0) {
            z3 = movieDetailViewState.hasSeeAll;
        }
        return new MovieDetailViewState(page3, z4, z5, movie3, z6, z3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieDetailViewState)) {
            return false;
        }
        MovieDetailViewState movieDetailViewState = (MovieDetailViewState) obj;
        if (!RuntimeChecks.areEqual(this.page, movieDetailViewState.page)) {
            return false;
        }
        if (this.isLoading != movieDetailViewState.isLoading) {
            return false;
        }
        if (this.isError != movieDetailViewState.isError) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.movie, movieDetailViewState.movie)) {
            return false;
        }
        if (this.isDownloadOverMobileDataDialogVisible != movieDetailViewState.isDownloadOverMobileDataDialogVisible) {
            return false;
        }
        if (this.hasSeeAll != movieDetailViewState.hasSeeAll) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in every field that equals compares, so equal states get equal hashes.
        return Boolean.hashCode(this.hasSeeAll) + HashUtils.combineHash(this.isDownloadOverMobileDataDialogVisible, (this.movie.hashCode() + HashUtils.combineHash(this.isError, HashUtils.combineHash(this.isLoading, this.page.hashCode() * 31, 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MovieDetailViewState(page=" + this.page + ", isLoading=" + this.isLoading + ", isError=" + this.isError + ", movie=" + this.movie + ", isDownloadOverMobileDataDialogVisible=" + this.isDownloadOverMobileDataDialogVisible + ", hasSeeAll=" + this.hasSeeAll + ")";
    }
}

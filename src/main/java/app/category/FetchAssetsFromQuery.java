/*
 * A query value asking for assets from a given offset. Two queries are equal, and hash alike,
 * exactly when their offsets match.
 */
package app.category;

import app.compose.screens.HashUtils;

public final class FetchAssetsFromQuery implements AssetsQuery {

    public final int offset;

    public FetchAssetsFromQuery(int offset) {
        super();
        this.offset = offset;
    }

    @Override
    public final boolean equals(final Object component) {
        if (this == component) {
            return true;
        }
        if (!(component instanceof FetchAssetsFromQuery)) {
            return false;
        }
        final FetchAssetsFromQuery that = (FetchAssetsFromQuery)component;
        if (this.offset != that.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        // Passes the prefix, the offset and the closing parenthesis, in that order, to
        // HashUtils.appendIntAndBuild.
        return HashUtils.appendIntAndBuild(new StringBuilder("FetchAssetsFromQuery(offset="), this.offset, ")");
    }

}

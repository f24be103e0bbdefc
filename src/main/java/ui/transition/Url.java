/*
 * Source spec wrapping a URL string: two Urls are equal when r_2.i accepts their url fields, and
 * the hash comes from the string alone.
 */
package ui.transition;

import ai.r_2;

public final class Url implements SourceSpec {
    public final String url;

    public Url(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Url && r_2.i(this.url, ((
                Url) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return d0.b_2.o(new StringBuilder("Url(url="), this.url, ")");
    }
}

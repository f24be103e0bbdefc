/*
 * Value-type ISP action carrying a single url; equality, hashing and the text form all derive from
 * that url alone.
 */
package app.subscription2;

import ai.r_2;

public final class NavigateToISPApp implements IspAction {
    public final String url;

    public NavigateToISPApp(String url) {
        r_2.s(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToISPApp)) {
            return false;
        }
        if (!r_2.i(this.url, ((NavigateToISPApp) other).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only url, so two actions with the same url hash alike, which matches
        // equals comparing only url.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Produces NavigateToISPApp(url=...) with the url written out unchanged.
        final StringBuilder stringBuilder = new StringBuilder("NavigateToISPApp(url=");
        stringBuilder.append(this.url);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

/*
 * Stateless result case shared through INSTANCE. Every GeoBlockResult is equal to every other and
 * returns the same fixed hash.
 */
package app.brightcove.model;

public final class GeoBlockResult extends BcovResult {

    public static final GeoBlockResult INSTANCE = new GeoBlockResult();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GeoBlockResult);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1295273773;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GeoBlock";
    }
}

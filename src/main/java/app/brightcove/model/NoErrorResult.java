/*
 * Stateless result case shared through INSTANCE. Every NoErrorResult is equal to every other and
 * returns the same fixed hash.
 */
package app.brightcove.model;

public final class NoErrorResult extends BcovResult {

    public static final NoErrorResult INSTANCE = new NoErrorResult();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoErrorResult);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1754610480;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NoError";
    }
}

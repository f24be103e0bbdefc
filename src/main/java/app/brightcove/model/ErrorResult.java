/*
 * Stateless result case shared through INSTANCE. Any ErrorResult equals any other, and the
 * constant hash keeps them all alike.
 */
package app.brightcove.model;

public final class ErrorResult extends BcovResult {

    public static final ErrorResult INSTANCE = new ErrorResult();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ErrorResult);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -434585519;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Error";
    }
}

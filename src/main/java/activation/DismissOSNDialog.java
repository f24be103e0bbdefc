/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class DismissOSNDialog implements UiEvent {
    public static final DismissOSNDialog INSTANCE = new DismissOSNDialog();

    /**
     * Any object of this class counts as equal, which matches the fixed hashCode below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DismissOSNDialog)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1000890322;
    }

    public final String toString() {
        return "DismissOSNDialog";
    }
}

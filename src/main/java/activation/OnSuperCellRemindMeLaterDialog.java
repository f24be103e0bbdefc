/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class OnSuperCellRemindMeLaterDialog implements UiEvent {
    public static final OnSuperCellRemindMeLaterDialog INSTANCE = new OnSuperCellRemindMeLaterDialog();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below, so instances are interchangeable.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnSuperCellRemindMeLaterDialog)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -411307837;
    }

    public final String toString() {
        return "OnSuperCellRemindMeLaterDialog";
    }
}

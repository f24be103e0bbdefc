/*
 * Argument-free UI event exposed through one shared INSTANCE. Equality is decided by type alone,
 * so every instance is equal to every other and returns the same constant hash.
 */
package activation;

public final class LogSuperCellExitDialog implements UiEvent {
    public static final LogSuperCellExitDialog INSTANCE = new LogSuperCellExitDialog();

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LogSuperCellExitDialog))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -483502007;
    }

    @Override
    public String toString() {
        return "LogSuperCellExitDialog";
    }
}

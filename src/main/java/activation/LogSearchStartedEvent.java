/*
 * Argument-free UI event exposed through one shared INSTANCE. Equality is decided by type alone,
 * so every instance is equal to every other and returns the same constant hash.
 */
package activation;

public final class LogSearchStartedEvent implements UiEvent {
    public static final LogSearchStartedEvent INSTANCE = new LogSearchStartedEvent();

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LogSearchStartedEvent))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1179497797;
    }

    @Override
    public String toString() {
        return "LogSearchStartedEvent";
    }
}

/*
 * UI event with no arguments and one shared INSTANCE. Equality depends only on type, so any two
 * instances compare equal and share one fixed hash code.
 */
package activation;

public final class LogMainScreenEvent implements UiEvent {
    public static final LogMainScreenEvent INSTANCE = new LogMainScreenEvent();

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LogMainScreenEvent))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1122667013;
    }

    @Override
    public String toString() {
        return "LogMainScreenEvent";
    }
}

/*
 * UI event without arguments, shared through INSTANCE. Any two instances compare equal because
 * equals checks only the type, which matches the fixed hash code.
 */
package activation;

public final class LogSuperCellGoToApp implements UiEvent {
    public static final LogSuperCellGoToApp INSTANCE = new LogSuperCellGoToApp();

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LogSuperCellGoToApp))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 76844091;
    }

    @Override
    public String toString() {
        return "LogSuperCellGoToApp";
    }
}

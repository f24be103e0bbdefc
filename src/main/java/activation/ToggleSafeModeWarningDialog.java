/*
 * UI event with no fields. Every instance is equal to every other, hashes to
 * Boolean.hashCode(false), which is 1237, and prints with show=false.
 */
package activation;

public final class ToggleSafeModeWarningDialog implements UiEvent {

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ToggleSafeModeWarningDialog))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public String toString() {
        return "ToggleSafeModeWarningDialog(show=false)";
    }
}

/*
 * UI event without arguments, shared through INSTANCE. Any two instances compare equal because
 * equals checks only the type, which matches the fixed hash.
 */
package activation;

public final class Logout implements UiEvent {
    public static final activation.Logout INSTANCE = new activation.Logout();

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof activation.Logout))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 796564564;
    }

    @Override
    public String toString() {
        return "Logout";
    }
}

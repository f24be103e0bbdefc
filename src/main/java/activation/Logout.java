package activation;

/**
 * Stateless logout event; INSTANCE is shared and all instances compare equal.
 */
public final class Logout implements UiEvent {
    public static final Logout INSTANCE = new Logout();

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Logout))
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

/*
 * Payload-free UI event with a shared INSTANCE. Since equals checks only the type, every instance
 * is equal and hashes to one fixed value.
 */
package activation;

public final class OnCloseTodPopup implements UiEvent {
    public static final OnCloseTodPopup INSTANCE = new OnCloseTodPopup();

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof OnCloseTodPopup))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -816754734;
    }

    @Override
    public String toString() {
        return "OnCloseTodPopup";
    }
}

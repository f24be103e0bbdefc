/*
 * UI event with no payload, reached through a shared INSTANCE. equals compares only the type, so
 * any instance matches any other and all report the same constant hash.
 */
package activation;

public final class OnCloseGracePeriodBottomSheet implements UiEvent {
    public static final OnCloseGracePeriodBottomSheet INSTANCE = new OnCloseGracePeriodBottomSheet();

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof OnCloseGracePeriodBottomSheet))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1654785718;
    }

    @Override
    public String toString() {
        return "OnCloseGracePeriodBottomSheet";
    }
}

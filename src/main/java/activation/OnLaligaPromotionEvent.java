/*
 * UI event for the promotion, with one boolean isClose. Equality, hash and text all follow that
 * flag, so there are exactly two distinct values.
 */
package activation;

public final class OnLaligaPromotionEvent implements UiEvent {
    public final boolean isClose;

    public OnLaligaPromotionEvent(boolean isClose) {
        this.isClose = isClose;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnLaligaPromotionEvent)) {
            return false;
        }
        OnLaligaPromotionEvent onLaligaPromotionEvent = (OnLaligaPromotionEvent) other;
        return isClose == onLaligaPromotionEvent.isClose;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two events hash
        // differently.
        return Boolean.hashCode(isClose);
    }

    public final String toString() {
        return "OnLaligaPromotionEvent(isClose=" + isClose + ")";
    }
}

/*
 * UI event with no payload, reached through a shared INSTANCE. equals compares only the type, so
 * all instances are interchangeable and report one constant hash.
 */
package activation;

public final class OnAskRatingLater implements UiEvent {
    public static final OnAskRatingLater INSTANCE = new OnAskRatingLater();

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof OnAskRatingLater))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 182152383;
    }

    @Override
    public String toString() {
        return "OnAskRatingLater";
    }
}

/*
 * UI event for closing the consent bottom sheet, carrying a single isDecline flag. Equality, hash
 * and string form depend only on that flag, so there are exactly two distinct values.
 */
package activation;

public final class OnCloseConsentBottomSheet implements UiEvent {
    public final boolean isDecline;

    public OnCloseConsentBottomSheet(boolean isDecline) {
        this.isDecline = isDecline;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof OnCloseConsentBottomSheet))
            return false;
        OnCloseConsentBottomSheet onCloseConsentBottomSheet = (OnCloseConsentBottomSheet) obj;
        if (this.isDecline != onCloseConsentBottomSheet.isDecline)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false, so the two possible events
        // get different hashes.
        return Boolean.hashCode(this.isDecline);
    }

    @Override
    public String toString() {
        return "OnCloseConsentBottomSheet(isDecline=" + this.isDecline + ")";
    }
}

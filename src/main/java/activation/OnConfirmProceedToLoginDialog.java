/*
 * UI event carrying an assetId and a backToContentDetails flag. Two events are equal only when
 * both fields match, and the hash and string form combine both.
 */
package activation;

import ai.Intrinsics;

public final class OnConfirmProceedToLoginDialog implements UiEvent {
    public final String assetId;
    public final boolean backToContentDetails;

    public OnConfirmProceedToLoginDialog(String assetId, boolean backToContentDetails) {
        // Only assetId is null-checked, since the flag is a primitive. hashCode calls
        // assetId.hashCode() directly.
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        this.assetId = assetId;
        this.backToContentDetails = backToContentDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof OnConfirmProceedToLoginDialog))
            return false;
        OnConfirmProceedToLoginDialog onConfirmProceedToLoginDialog = (OnConfirmProceedToLoginDialog) obj;
        if (!Intrinsics.areEqual(this.assetId, onConfirmProceedToLoginDialog.assetId))
            return false;
        if (this.backToContentDetails != onConfirmProceedToLoginDialog.backToContentDetails)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The id's hash is multiplied by 31 before the flag's hash is added (1231 for true, 1237
        // for false). Two events with the same assetId but opposite flags therefore have hashes
        // exactly 6 apart.
        int assetIdHash = this.assetId.hashCode() * 31;
        return assetIdHash + Boolean.hashCode(this.backToContentDetails);
    }

    @Override
    public String toString() {
        return "OnConfirmProceedToLoginDialog(assetId=" + this.assetId + ", backToContentDetails=" + this.backToContentDetails
                + ")";
    }
}

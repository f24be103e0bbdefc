/*
 * Navigation target for a login step, made of an asset id and a flag for whether to return to
 * content details. Both fields take part in equality and hashing.
 */
package activation;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFlow implements NavigationFlow {
    public final String assetId;
    public final boolean backToContentDetails;

    public LoginFlow(String assetId, boolean backToContentDetails) {
        // A null asset id is rejected with an exception, so hashCode can dereference it safely.
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        this.assetId = assetId;
        this.backToContentDetails = backToContentDetails;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginFlow)) {
            return false;
        }
        LoginFlow loginFlow = (LoginFlow) other;
        if (!Intrinsics.areEqual(assetId, loginFlow.assetId)) {
            return false;
        }
        return backToContentDetails == loginFlow.backToContentDetails;
    }

    public final int hashCode() {
        // For example, asset id "a" gives 97 × 31 = 3007, and adding Boolean.hashCode(true) = 1231
        // gives 4238. With false, 1237 is added instead.
        int hashCode = assetId.hashCode() * 31;
        return Boolean.hashCode(backToContentDetails) + hashCode;
    }

    public final String toString() {
        return "LoginFlow(assetId=" + assetId + ", backToContentDetails=" + backToContentDetails + ")";
    }
}

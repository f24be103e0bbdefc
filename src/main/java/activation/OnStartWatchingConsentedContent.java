/*
 * UI event that carries a consent code string. Two events are equal exactly when their codes are
 * equal, and the hash and text both come from that code.
 */
package activation;

import kotlin.jvm.internal.Intrinsics;
import lazy.grid.ToStringHelper;

public final class OnStartWatchingConsentedContent implements UiEvent {
    public final String consentCode;

    public OnStartWatchingConsentedContent(String consentCode) {
        // A null code is rejected with an exception at construction, so hashCode and toString
        // never see null.
        Intrinsics.checkNotNullParameter(consentCode, "consentCode");
        this.consentCode = consentCode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnStartWatchingConsentedContent)) {
            return false;
        }
        OnStartWatchingConsentedContent onStartWatchingConsentedContent = (OnStartWatchingConsentedContent) other;
        return Intrinsics.areEqual(consentCode, onStartWatchingConsentedContent.consentCode);
    }

    public final int hashCode() {
        // The String hash of the code is used directly, so equal codes give equal hashes, as
        // equals requires.
        return consentCode.hashCode();
    }

    public final String toString() {
        // This builds the text "OnStartWatchingConsentedContent(consentCode=" followed by the code
        // and a closing parenthesis.
        return ToStringHelper.appendStringAndString(new StringBuilder("OnStartWatchingConsentedContent(consentCode="), consentCode, ")");
    }
}
